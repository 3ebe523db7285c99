/*
 * Domain alert with text, link and a start time; a null end time means it never expires.
 */
package com.pelvonex.globalAlert.domain.model

data class GlobalAlert(

    val id: String,

    val text: String,

    val url: String,

    val startTime: Long,

    val endTime: Long?
)
