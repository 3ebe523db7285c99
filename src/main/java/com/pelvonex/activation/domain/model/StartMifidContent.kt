/*
 * Plain, non-Parcelable holder of header, body and cta strings plus an integer image.
 */
package com.pelvonex.activation.domain.model

data class StartMifidContent(
    val header: String,
    val body: String,
    val cta: String,
    val image: Int
)
