/*
 * Contract for a suspending reachability check that reports its result to a listener.
 */
package cim.comcast.com.xal.core.network.common.model

interface PingerController {
    interface PingListener {
        fun pingResult(reachable: Boolean)
    }

    suspend fun ping(listener: PingListener)
}
