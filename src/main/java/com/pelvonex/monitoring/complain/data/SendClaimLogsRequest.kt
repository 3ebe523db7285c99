/*
 * JSON body for sendClaimLogs: collected log lines, a message and a platform, plus optional
 * account and device details.
 */
package com.pelvonex.monitoring.complain.data

import kotlinx.serialization.Serializable

@Serializable
data class SendClaimLogsRequest(
    val logs: List<String>,
    val message: String,
    val tgt: String?,
    val accountId: String?,
    val email: String?,
    val appVersion: String?,
    val osVersion: String?,
    val platform: String,
)
