/*
 * Parcelable pair of a public key and its version string.
 */
package com.pelvonex.registration.register.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EncryptionData(
    val keyVersion: String,
    val publicKey: String,
) : Parcelable
