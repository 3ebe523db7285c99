package com.pelvonex.authentication.domain.model.trustedDevice

/**
 * Covers the number of devices connected on web and on mobile.
 */
enum class SwitchOffType {
    MOBILE_AND_WEB,
    MULTIPLE_MOBILE,
    MULTIPLE_WEB,
    SINGLE_MOBILE,
    SINGLE_WEB,
    /**
     * NO_DEVICES covers the case where nothing is connected on either platform.
     */
    NO_DEVICES
}
