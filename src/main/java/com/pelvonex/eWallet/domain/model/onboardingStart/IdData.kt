/*
 * Holds identity document fields, each of them nullable, and is Parcelable so it can be passed in
 * an Android Bundle or Intent.
 */
package com.pelvonex.eWallet.domain.model.onboardingStart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IdData(
    val documentType: IdType?,
    val documentNumber: String?,
    val documentExpirationDate: Long?
) : Parcelable
