/*
 * Sealed choice between ISA and IKE retirement kinds, each optionally holding account details.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction.retirement

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

public sealed interface RetirementType : Parcelable {

  public val retirementAccountDetails: RetirementAccountDetails?

  @Parcelize
  public data class ISA(
    override val retirementAccountDetails: RetirementAccountDetails?,
  ) : RetirementType

  /**
   * Unlike ISA, IKE defaults its details to null, so IKE() needs no argument.
   */
  @Parcelize
  public data class IKE(
    override val retirementAccountDetails: RetirementAccountDetails? = null,
  ) : RetirementType
}
