/*
 * Regex pattern plus the message ValidateField returns when a value fails it.
 */
package com.pelvonex.activation.personal.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValidationRule(
    val regex: String,
    val message: String,
) : Parcelable
