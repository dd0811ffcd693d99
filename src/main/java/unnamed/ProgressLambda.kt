package unnamed

import kotlin.Unit

/**
 * The speed test's progress callback of a transfer phase (25: download, 26: upload): moves the
 * gauge and the live speed to the running average in Mbps.
 */
class ProgressLambda(val kind: Int) : (Double) -> Unit {
    override fun invoke(mbps: Double) {
        SpeedTestState.setGauge(mbps)
    }

    companion object {
        const val DOWNLOAD = 25
        const val UPLOAD = 26
    }
}
