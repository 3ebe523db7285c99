/*
 * Groups the app and device details that describe a client.
 */
package com.pelvonex.backend.xapi.xapi5.protocol.request

data class ClientInfo(
    val appName: String,
    val appVersion: String,
    val appBuildNumber: String,
    val device: String,
    val osVersion: String,
)
