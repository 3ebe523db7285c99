package com.pelvonex.utils.android.device

/**
 * Access to Device Information
 */
interface IDeviceInfoRepository {
    /**
     *  Return the current resolution of the device.
     *
     *  @return current resolution of the device
     */
    fun getScreenResolution(): String
}
