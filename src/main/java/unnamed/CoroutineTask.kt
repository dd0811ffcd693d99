/*
 * Runs one of several unrelated suspend jobs picked by caseIndex. Each job casts receiver to the
 * type it needs, and intArg is the update argument in case 3 and the timeout in case 6. The jobs
 * collect flows, await, animate, loop per frame, probe a device over HTTP, or run a ping, download
 * and upload speed test whose progress goes into SpeedTest state. Case 5 returns its scoped result
 * and case 6 returns a DeviceInfo or null; every other case that finishes returns Unit.
 */
package unnamed

import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.coroutineContext

class CoroutineTask(val caseIndex: Int, var receiver: Any?, var intArg: Int) : suspend (Any?) -> Any? {

	override suspend fun invoke(scope: Any?): Any? {
		// A receiver of the wrong type for the chosen case fails at its cast with
		// ClassCastException.
		when (caseIndex) {
			0 -> {
				val first = ValueRef()
				val second = ValueRef()
				val third = ValueRef()
				val host = receiver as FlowHost
				host.source.flow.collect(TripleRefCollector(first, second, third, host, 2))
			}
			1 -> Awaits.await(receiver as PendingJob, null)
			2 -> {
				val animatable = (receiver as AnimatedHolder).animatable as AnimatedValue
				Animations.animate(animatable, 0.0f, MotionSpecs.create(1, 0.5f), true, null, 8)
			}
			3 -> (receiver as IndexedStore).update(intArg)
			4 -> {
				// Waits for a wake-up, then invalidates on the next frame, forever
				val owner = receiver as FrameLoopOwner
				owner.wakeups?.receive()
				while (true) {
					if (owner.pendingInvalidation != null) {
						FrameClocks.of(coroutineContext).withFrame(FrameAdapter(FrameCallback(2), 1))
						// The invalidation is read again after the frame because it can change
						// while suspended; if it is null by then, nothing is invalidated.
						val invalidation = owner.pendingInvalidation
						if (invalidation != null) {
							(invalidation as InvalidationImpl).invalidate()
						}
					}
					owner.wakeups?.receive()
				}
			}
			5 -> return Scopes.runScoped(BlockTask((receiver as ChannelHolder).channel, null, 22))
			6 -> {
				// Asks a vendo device for its board and name; yields null when it can't be reached
				var body = ""
				var device: DeviceInfo? = null
				val host = receiver as String
				// An empty host skips the request, so the result is null.
				if (host.length != 0) {
					val startedAt = System.currentTimeMillis()
					try {
						val connection = URL("http://$host/api/device.php?act=hello").openConnection() as HttpURLConnection
						// Both timeouts are in milliseconds, so 1500 gives the connect and the
						// read 1.5 seconds each.
						connection.connectTimeout = intArg
						connection.readTimeout = intArg
						connection.instanceFollowRedirects = false
						// For codes of 400 and above the error body is read instead; a null
						// errorStream leaves body empty.
						val stream = if (connection.responseCode >= 400) connection.errorStream else connection.inputStream
						if (stream != null) {
							body = BufferedReader(InputStreamReader(stream, Encodings.DEFAULT), 8192).use { it.readText() }
						}
						connection.disconnect()
						val json = JSONObject(body)
						val board = json.optString("board")
						// Only boards with this prefix count; the elapsed time runs from before
						// connecting to after parsing, so a start of 1000 and an end of 1085 gives
						// 85.
						if (board.startsWith("ZF-")) {
							device = DeviceInfo(json.optString("name", "VendoPoint"), System.currentTimeMillis() - startedAt)
						}
					} catch (e: Exception) {
					}
				}
				return device
			}
			7 -> {
				val taskScope = scope as TaskScope
				// Waits one frame per pass until the scope's job is no longer active.
				while (Jobs.isActive(taskScope.scopeContext())) {
					FrameClocks.of(coroutineContext).withFrame(FrameCallback(2))
				}
			}
			8 -> {
				val node = receiver as PointerInputNode
				with(node.handler) { node.invoke() }
			}
			9 -> Scopes.runScoped(StartupBlock(receiver as StartupTask, null))
			10 -> (receiver as SuspendingAction).run()
			11 -> {
				val ref = ValueRef()
				val host = receiver as RefFlowHost
				host.source.flow.collect(RefCollector(6, ref, host))
			}
			else -> {
				// Speed test: ping, then download, then upload
				try {
					SpeedTest.status.setValue("ping")
					val samples = ArrayList<Any?>()
					val ping = TaskBuilders.withContext(TaskDispatchers.background, PingTask("1.1.1.1", PingCollector(samples), null)) as PingResult
					SpeedTest.ping.setValue(ping)
					SpeedTest.status.setValue("down")
					SpeedTest.setGauge(0.0)
					val download = (TaskBuilders.withContext(TaskDispatchers.background, BlockTask(10, MeasureLambda(16), ProgressLambda(25), null)) as Number).toDouble()
					SpeedTest.download.setValue(download)
					SpeedTest.status.setValue("up")
					SpeedTest.setGauge(0.0)
					val upload = (TaskBuilders.withContext(TaskDispatchers.background, BlockTask(8, MeasureLambda(17), ProgressLambda(26), null)) as Number).toDouble()
					SpeedTest.upload.setValue(upload)
					SpeedTest.status.setValue("done")
				} catch (e: Exception) {
					val message = e.message
					SpeedTest.error.setValue("The test stopped: ${message ?: "no internet"}. Does the phone have time on the vendo?")
					// Status stays "done" if any speed was measured before the failure; otherwise
					// it is cleared to "".
					SpeedTest.status.setValue(if (SpeedTest.measuredSpeed() > 0.0) "done" else "")
				}
			}
		}
		return Unit
	}
}
