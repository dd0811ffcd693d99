package unnamed

import java.io.IOException
import java.util.concurrent.atomic.AtomicLong
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody

/**
 * One transfer of the speed test over HTTP (OkHttp), chosen by kind: DOWNLOAD (16) reads the
 * speed server's download resource, UPLOAD (17) posts zeros to its upload resource. Bytes are
 * added to the counter as they move; the transfer stops at the deadline, when tick() returns
 * false (the test was cancelled) or when the resource ends.
 */
class MeasureLambda(val kind: Int) {

    fun transfer(deadlineMs: Long, counter: AtomicLong, tick: () -> Boolean) {
        if (kind == DOWNLOAD) download(deadlineMs, counter, tick) else upload(deadlineMs, counter, tick)
    }

    private fun download(deadlineMs: Long, counter: AtomicLong, tick: () -> Boolean) {
        val request = okhttp3.Request.Builder()
            .url(server + DOWNLOAD_PATH + CHUNK_BYTES)
            .header("Cache-Control", "no-cache")
            .build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("the server answered HTTP ${response.code}")
            val input = response.body?.byteStream() ?: throw IOException("the server sent no data")
            val buffer = ByteArray(BUFFER)
            while (System.currentTimeMillis() < deadlineMs) {
                val n = input.read(buffer)
                if (n < 0) break
                counter.addAndGet(n.toLong())
                if (!tick()) break
            }
        }
    }

    private fun upload(deadlineMs: Long, counter: AtomicLong, tick: () -> Boolean) {
        val body = object : RequestBody() {
            override fun contentType() = "application/octet-stream".toMediaType()

            override fun contentLength(): Long = -1L

            override fun writeTo(sink: okio.BufferedSink) {
                val chunk = ByteArray(BUFFER)
                var sent = 0L
                while (sent < CHUNK_BYTES && System.currentTimeMillis() < deadlineMs) {
                    sink.write(chunk)
                    sink.flush()
                    sent += chunk.size
                    counter.addAndGet(chunk.size.toLong())
                    if (!tick()) break
                }
            }
        }
        val request = okhttp3.Request.Builder().url(server + UPLOAD_PATH).post(body).build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("the server answered HTTP ${response.code}")
        }
    }

    companion object {
        const val DOWNLOAD = 16
        const val UPLOAD = 17
        /** Bytes asked for (or sent) per request; a fast line makes several requests per phase. */
        const val CHUNK_BYTES = 25_000_000L
        const val BUFFER = 64 * 1024
        /** The speed server's paths; CHUNK_BYTES is appended to the download one. */
        const val DOWNLOAD_PATH = "/__down?bytes="
        const val UPLOAD_PATH = "/__up"

        /** The speed server (Cloudflare's). */
        const val server = "https://speed.cloudflare.com"

        /** Built once through HttpClientBuilder, whose interceptor reads the server setting per request. */
        @JvmStatic
        val client: OkHttpClient by lazy {
            HttpClientBuilder().connectTimeout(10).readTimeout(15).writeTimeout(15).toOkHttp().build()
        }
    }
}
