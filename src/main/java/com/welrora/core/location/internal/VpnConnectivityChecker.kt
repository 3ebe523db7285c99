/*
 * Reports whether the active network runs over a VPN; the fun interface lets a lambda replace the
 * platform check.
 */
package com.welrora.core.location.internal

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

internal fun interface VpnConnectivityChecker {
    fun isVpnConnectionActive(): Boolean
}

/**
 * True when the active network runs over a VPN transport.
 */
internal class VpnConnectivityCheckerImpl(private val context: Context) : VpnConnectivityChecker {
    override fun isVpnConnectionActive(): Boolean {
        // A missing connectivity service or no active network counts as no VPN.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }
}
