/*
 * Parcelable answer whose code and text both default to null when omitted.
 */
package com.pelvonex.activation.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MifidAnswer(
    val answerCode: String? = null,
    val answerText: String? = null
) : Parcelable
