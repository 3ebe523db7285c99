/*
 * @Parcelize generates the Parcelable code from the five constructor properties, so instances can
 * travel in an Intent or Bundle.
 */
package com.pelvonex.authentication.domain.model.twoFactorAuthenticationStarterData

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TwoFactorAuthenticationStarterData(
    val mid: String,
    val otpTimeToLive: Int,
    val otpTokenCount: Int,
    val phoneNumber: String,
    val initialCountingStartTime: Long
): Parcelable
