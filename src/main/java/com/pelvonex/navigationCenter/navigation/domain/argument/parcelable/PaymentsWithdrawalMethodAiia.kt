/*
 * Argument-free singleton WebCommand; being a data object, its toString prints just its name.
 */
package com.pelvonex.navigationCenter.navigation.domain.argument.parcelable

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data object PaymentsWithdrawalMethodAiia : WebCommand(), Parcelable
