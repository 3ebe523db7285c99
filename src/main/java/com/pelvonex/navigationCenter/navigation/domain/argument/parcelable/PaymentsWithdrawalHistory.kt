/*
 * Singleton WebCommand without arguments; every instance compares equal because it is a data
 * object.
 */
package com.pelvonex.navigationCenter.navigation.domain.argument.parcelable

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data object PaymentsWithdrawalHistory : WebCommand(), Parcelable
