/*
 * Parcelable domain account, so it can travel in Android bundles. MapToAccount fills number from
 * the backend account id.
 */
package com.pelvonex.login.domain.logindata.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Account(
    val number: String,
    val currency: String,
    val serverType: ServerType,
    val isAvailableOnServer: Boolean,
    val isArchived: Boolean,
    val group: String,
    val serverCode: String,
    val isTrial: Boolean,
) : Parcelable
