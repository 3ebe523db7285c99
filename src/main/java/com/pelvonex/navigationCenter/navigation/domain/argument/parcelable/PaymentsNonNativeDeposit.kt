/*
 * WebCommand carrying a string resource id for a title plus an apiClient string, both written to
 * the parcel.
 */
package com.pelvonex.navigationCenter.navigation.domain.argument.parcelable

import android.os.Parcelable
import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentsNonNativeDeposit(
  @StringRes val titleRes: Int,
  val apiClient: String,
) : WebCommand(), Parcelable
