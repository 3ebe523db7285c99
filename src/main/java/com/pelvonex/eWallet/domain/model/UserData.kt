/*
 * Parcelable record of a user's name, phone and postal address; the second address line and state
 * may be null.
 */
package com.pelvonex.eWallet.domain.model

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class UserData(
    val name: String,
    val phoneNumber: String,
    val addressFirstLine: String,
    val addressSecondLine: String?,
    val city: String,
    val state: String?,
    val zipCode: String,
    val countryCode: String
) : Parcelable
