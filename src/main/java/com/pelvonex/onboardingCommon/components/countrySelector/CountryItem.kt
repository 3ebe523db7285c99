/*
 * Pairs a country name with its codeIso2, made Parcelable through @Parcelize.
 */
package com.pelvonex.onboardingCommon.components.countrySelector

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryItem(
    val name: String,
    val codeIso2: String,
) : Parcelable
