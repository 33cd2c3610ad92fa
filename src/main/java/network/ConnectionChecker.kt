package network

import app.bootstrap.NetworkUtils

/** Whether the device is online (the same check as NetworkUtils.isNetworkAvailable). */
object ConnectionChecker {
    /**
     * This is evaluated on every call; nothing is cached here.
     */
    fun isConnected(): Boolean = NetworkUtils.isNetworkAvailable()
}
