/*
 * Classifies the user's trusted devices into a SwitchOffType, using the mobile and web counts in
 * the summary returned by the repository.
 */
package com.pelvonex.authentication.domain.usecase.trustedDevice

import javax.inject.Inject
import com.pelvonex.authentication.domain.model.trustedDevice.SwitchOffType
import com.pelvonex.authentication.domain.repository.trustedDevice.ITrustedDeviceRepository

class GetSwitchOffType @Inject constructor(
    private val repository: ITrustedDeviceRepository
) {
    suspend operator fun invoke(): SwitchOffType {
        with(repository.getTrustedDevices()) {
            // Branch order matters: having both kinds wins over multiples, so mobileCount 3 and
            // webCount 1 gives MOBILE_AND_WEB. Zero of each, or negative counts, fall through to
            // NO_DEVICES.
            return if (mobileCount >= 1 && webCount >= 1) {
                SwitchOffType.MOBILE_AND_WEB
            } else if (mobileCount > 1) {
                SwitchOffType.MULTIPLE_MOBILE
            } else if (webCount > 1) {
                SwitchOffType.MULTIPLE_WEB
            } else if (mobileCount == 1) {
                SwitchOffType.SINGLE_MOBILE
            } else if (webCount == 1) {
                SwitchOffType.SINGLE_WEB
            } else {
                SwitchOffType.NO_DEVICES
            }
        }
    }
}
