/*
 * Declares getters for app version, device model, OS version and user-agent text.
 */
package com.pelvonex.utils.network.useragent

interface IUserAgentDataProvider {
    fun getAppVersion(): String
    fun getDeviceModel(): String
    fun getOsVersion(): String
    fun getUserAgent(): String

    companion object
}
