/*
 * Parcelable pair of withdrawal and transfers URL strings.
 */
package com.pelvonex.paymentsNetwork.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ManageFundsUrls(
    val withdrawalUrl: String,
    val transfersUrl: String
) : Parcelable
