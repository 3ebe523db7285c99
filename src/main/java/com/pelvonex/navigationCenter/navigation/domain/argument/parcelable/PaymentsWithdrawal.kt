/*
 * Fieldless singleton WebCommand; reading it back from a parcel yields this same object.
 */
package com.pelvonex.navigationCenter.navigation.domain.argument.parcelable

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data object PaymentsWithdrawal : WebCommand(), Parcelable
