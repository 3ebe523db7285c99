/*
 * Carries everything needed for one log submission; tgt, accountId and email may be null.
 */
package com.pelvonex.complainlogs.domian.model

data class SendLogsDetails(
    val comment: String,
    val tgt: String?,
    val accountId: String?,
    val email: String?,
    val appVersion: String,
    val androidVersion: String
)
