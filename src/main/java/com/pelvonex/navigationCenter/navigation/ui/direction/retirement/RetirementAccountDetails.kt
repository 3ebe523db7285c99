/*
 * Parcelable pair of account id and server code, optionally attached to a RetirementType.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction.retirement

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class RetirementAccountDetails(
  val retireAccountId: Int,
  val serverCode: String,
) : Parcelable
