/*
 * Singleton WebCommand with no fields, so its parcel holds no payload.
 */
package com.pelvonex.navigationCenter.navigation.domain.argument.parcelable

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data object PaymentsWithdrawalMethodBank : WebCommand(), Parcelable
