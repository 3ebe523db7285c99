package com.pelvonex.authentication.domain.repository.trustedDevice

import com.pelvonex.authentication.domain.model.trustedDevice.AddTrustedDeviceParams

/**
 * Both methods suspend, so they must be called from a coroutine, and they return Any.
 */
interface ITrustedDeviceRepository {
    /**
     * Obtains the list of trusted devices.
     */
    suspend fun getTrustedDevices(): Any

    /**
     * Adds a device to the list of trusted devices.
     */
    suspend fun addTrustedDevice(
        addTrustedDeviceParams: AddTrustedDeviceParams
    ): Any
}
