/*
 * Serializable body registering a device's push token with the app's version and country data.
 */
package com.pelvonex.notification.data.service.request

import kotlinx.serialization.Serializable

@Serializable
data class RegisterPushTokenRequest(
    val tgt: String,
    val pushToken: String,
    val deviceId: String,
    val appId: String,
    val versionCode: String,
    val versionName: String,
    val countryCode: String,
)
