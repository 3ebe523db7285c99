/*
 * Use case that hands the given trusted-device parameters to the trusted-device repository and
 * suspends until that call finishes.
 */
package com.pelvonex.authentication.domain.usecase.trustedDevice

import javax.inject.Inject
import com.pelvonex.authentication.domain.model.trustedDevice.AddTrustedDeviceParams
import com.pelvonex.authentication.domain.repository.trustedDevice.ITrustedDeviceRepository

class AddTrustedDevice @Inject constructor(
    private val repository: ITrustedDeviceRepository
) {
    /**
     * Nothing is caught here, so any exception the repository throws reaches the caller.
     */
    suspend operator fun invoke(addTrustedDeviceParams: AddTrustedDeviceParams) {
        repository.addTrustedDevice(addTrustedDeviceParams)
    }
}
