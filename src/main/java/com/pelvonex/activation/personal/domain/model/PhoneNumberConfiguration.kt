/*
 * Parcelable model pairing the default phone prefix with the validation rules for phone numbers.
 */
package com.pelvonex.activation.personal.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneNumberConfiguration(
    val defaultPhonePrefix: String,
    val validationRules: List<ValidationRule>,
) : Parcelable
