/*
 * Tracks whether the device has a usable network and publishes it as a Boolean stream held in a
 * behavior store on the main scheduler. startMonitoring seeds the store from the active network,
 * then registers a default-network callback, and a flag makes repeat calls no-ops. The callback
 * updates the store on capability changes and on loss. destroy unregisters the callback and clears
 * the flag, so monitoring can be started again. Subscribers see only changes, because equal
 * consecutive values are filtered out.
 */
package com.pelvonex.xmobile2.data.connection.network.manager

import javax.inject.Inject
import javax.inject.Singleton
import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import io.reactivex.rxjava3.core.Observable

@Singleton
class ConnectionStateManagerNougat @Inject constructor(
    applicationContext: Context,
    schedulersFacade: ISchedulersFacade,
) : ConnectionStateManager {

    private val stateStore = BehaviorStore.create<Boolean>(scheduler = schedulersFacade.getMainScheduler())
    private val connectivityManager =
        applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Set only after a successful registration and cleared by destroy, so between those calls the
     * callback is registered at most once.
     */
    private var isCallbackRegistered = false

    override fun observeConnectionState(): Observable<Boolean> =
        stateStore.distinctUntilChanged()

    @SuppressLint("MissingPermission")
    override fun startMonitoring() {
        if (isCallbackRegistered) return
        // The current state is seeded first and the callback is registered afterwards. Subscribers
        // therefore get a value even if no callback fires.
        // This check needs only INTERNET, while callbacks also need VALIDATED and a supported
        // transport. The first value can be true and then turn false. A null active network gives
        // false.
        val isAnyNetworkAvailable =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

        stateStore.accept(isAnyNetworkAvailable)

        connectivityManager.registerDefaultNetworkCallback(networkCallback)
        isCallbackRegistered = true
    }

    override fun destroy() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
        isCallbackRegistered = false
    }

    /**
     * Although declared after the methods, it is initialised during construction, before
     * startMonitoring or destroy can be called.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities,
        ) {
            super.onCapabilitiesChanged(network, networkCapabilities)

            // True only if the network offers internet, is validated and uses Wi-Fi, cellular or
            // Ethernet; a validated network over Bluetooth alone gives false.
            val connected = (
                    networkCapabilities.checkInternetAndValidated() &&
                            networkCapabilities.checkTransportSupported()
                    )

            stateStore.accept(connected)
        }

        private fun NetworkCapabilities.checkInternetAndValidated() =
            hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

        private fun NetworkCapabilities.checkTransportSupported() =
            hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)

        // Losing the default network pushes false, and a later capability change on a new default
        // network can push true again.
        override fun onLost(network: Network) {
            super.onLost(network)

            stateStore.accept(false)
        }
    }
}
