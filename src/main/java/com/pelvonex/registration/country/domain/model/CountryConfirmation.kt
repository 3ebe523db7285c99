/*
 * Parcelable result of confirming a country, holding its flow, a block flag and a configuration
 * that may be null.
 */
package com.pelvonex.registration.country.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryConfirmation(
    val countryCode: String,
    val flow: RegistrationFlow,
    val countryIsBlocked: Boolean,
    val configuration: Configuration?,
) : Parcelable
