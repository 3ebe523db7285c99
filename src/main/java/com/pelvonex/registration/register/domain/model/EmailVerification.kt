/*
 * Parcelable wrapper holding one EmailVerificationStatus so it can travel in bundles.
 */
package com.pelvonex.registration.register.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmailVerification(
    val emailVerificationStatus: EmailVerificationStatus
) : Parcelable
