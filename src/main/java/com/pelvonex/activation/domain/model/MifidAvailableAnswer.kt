/*
 * Parcelable answer option holding a required body string and code string.
 */
package com.pelvonex.activation.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MifidAvailableAnswer(
    val body: String,
    val code: String

) : Parcelable
