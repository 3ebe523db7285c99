/*
 * Parcelable record pairing a password rule's value with its description, plus an isValid flag
 * that defaults to null.
 */
package com.pelvonex.registration.register.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PasswordRegexValidation(
    val value: String,
    val description: String,
    val isValid: Boolean? = null,
): Parcelable
