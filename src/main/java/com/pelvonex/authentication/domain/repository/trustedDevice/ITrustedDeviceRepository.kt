package com.pelvonex.authentication.domain.repository.trustedDevice

import com.pelvonex.authentication.domain.model.trustedDevice.AddTrustedDeviceParams
import com.pelvonex.authentication.domain.model.trustedDevice.GetTrustedDevicesCount

/**
 * Both methods suspend, so they must be called from a coroutine.
 */
interface ITrustedDeviceRepository {
    /**
     * Obtains the list of trusted devices.
     */
    suspend fun getTrustedDevices(): GetTrustedDevicesCount

    /**
     * Adds a device to the list of trusted devices.
     */
    suspend fun addTrustedDevice(
        addTrustedDeviceParams: AddTrustedDeviceParams
    )
}
