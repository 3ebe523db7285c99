/*
 * Sealed record of where retirement navigation started, each case carrying a RetirementType.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction.retirement

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

public sealed interface RetirementNavigationSource : Parcelable {

  public val retirementType: RetirementType

  @Parcelize
  public data class FromPortfolio(
    override val retirementType: RetirementType,
  ) : RetirementNavigationSource

  @Parcelize
  public data class FromNotification(
    override val retirementType: RetirementType,
  ) : RetirementNavigationSource

  @Parcelize
  public data class FromSave(
    override val retirementType: RetirementType,
    val onboardingInProgress: OnboardingInProgress = OnboardingInProgress.NONE,
  ) : RetirementNavigationSource
}
