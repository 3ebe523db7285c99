/*
 * Parcelable model pairing the user's current email with its validation rules.
 */
package com.pelvonex.activation.personal.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmailConfiguration(
    val currentEmail: String,
    val validationRules: List<ValidationRule>,
) : Parcelable
