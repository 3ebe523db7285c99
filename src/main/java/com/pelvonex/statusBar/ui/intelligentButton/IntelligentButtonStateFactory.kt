/*
 * Builds the button's display state from an account Status and an action resolved beforehand.
 * createState reads the retirement feature flag once, then picks one builder per Status case. Each
 * builder fills the four text slots through the string formatter, passes the action through
 * unchanged and ties visibility to that flag. An Empty status ignores the flag and yields a hidden
 * button with blank texts.
 */
package com.pelvonex.statusBar.ui.intelligentButton

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase
import com.pelvonex.statusBarCommon.domain.IntelligentButtonAction
import com.pelvonex.statusBarCommon.domain.Status
import javax.inject.Inject

class IntelligentButtonStateFactory @Inject constructor(
  private val stringFormatter: IStringFormatter,
  private val featureAvailability: IFeatureAvailabilityUseCase,
) {
  fun createState(
    status: Status,
    action: IntelligentButtonAction,
  ): IntelligentButtonState {
    // The flag is read before branching, so it is queried even for Empty. Every non-empty state is
    // visible only when this returns true.
    val activeFeature = featureAvailability.isRetirementEnabled()
    val state =
      when (status) {
        is Status.InvestRealMoney -> {
          // The layout is chosen from status.action, while the stored action comes from the
          // parameter. ObserveIntelligentButtonState passes resolveAction's result, which for this
          // case is status.action itself.
          if (status.action == IntelligentButtonAction.SWITCH_TO_REAL) {
            buildSwitchToRealState(action, activeFeature)
          } else {
            buildInvestState(action, activeFeature)
          }
        }

        is Status.ActivateAccount -> {
          // A trial activation gets its own texts, and a non-trial activation reuses the verify
          // layout. Both keep the passed action, which is VERIFY_ACCOUNT when it comes from
          // GetIntelligentButtonAction.
          if (status.isTrial) buildActivatedState(action, activeFeature) else buildVerifyState(action, activeFeature)
        }

        is Status.VerifyAccount -> {
          buildVerifyState(action, activeFeature)
        }

        is Status.DepositMoney -> {
          buildDepositState(action, activeFeature)
        }

        is Status.Empty -> {
          createEmptyState()
        }
      }
    return state
  }

  /**
   * ObserveIntelligentButtonState also uses this as its initial and error value. Only visible is
   * overridden, so the texts stay empty and the action stays EMPTY.
   */
  fun createEmptyState(): IntelligentButtonState =
    IntelligentButtonState(
      visible = false,
    )

  private fun buildInvestState(
    action: IntelligentButtonAction,
    activeFeature: Boolean,
  ): IntelligentButtonState =
    IntelligentButtonState(
      buttonUpperExpandedText = R.string.nl.label(),
      buttonLowerExpandedText = R.string.ml.label(),
      buttonUpperCollapsedText = R.string.pl.label(),
      buttonLowerCollapsedText = R.string.ol.label(),
      action = action,
      visible = activeFeature,
    )

  /**
   * The same two strings fill the expanded and collapsed slots, so the text does not change when
   * the button collapses.
   */
  private fun buildSwitchToRealState(
    action: IntelligentButtonAction,
    activeFeature: Boolean,
  ): IntelligentButtonState =
    IntelligentButtonState(
      buttonUpperExpandedText = R.string.rl.label(),
      buttonLowerExpandedText = R.string.ql.label(),
      buttonUpperCollapsedText = R.string.rl.label(),
      buttonLowerCollapsedText = R.string.ql.label(),
      action = action,
      visible = activeFeature,
    )

  private fun buildVerifyState(
    action: IntelligentButtonAction,
    activeFeature: Boolean,
  ): IntelligentButtonState =
    IntelligentButtonState(
      buttonUpperExpandedText = R.string.tl.label(),
      buttonLowerExpandedText = R.string.sl.label(),
      buttonUpperCollapsedText = R.string.vl.label(),
      buttonLowerCollapsedText = R.string.ul.label(),
      action = action,
      visible = activeFeature,
    )

  private fun buildActivatedState(
    action: IntelligentButtonAction,
    activeFeature: Boolean,
  ): IntelligentButtonState =
    IntelligentButtonState(
      buttonUpperExpandedText = R.string.fl.label(),
      buttonLowerExpandedText = R.string.el.label(),
      buttonUpperCollapsedText = R.string.hl.label(),
      buttonLowerCollapsedText = R.string.gl.label(),
      action = action,
      visible = activeFeature,
    )

  private fun buildDepositState(
    action: IntelligentButtonAction,
    activeFeature: Boolean,
  ): IntelligentButtonState =
    IntelligentButtonState(
      buttonUpperExpandedText = R.string.jl.label(),
      buttonLowerExpandedText = R.string.il.label(),
      buttonUpperCollapsedText = R.string.ll.label(),
      buttonLowerCollapsedText = R.string.kl.label(),
      action = action,
      visible = activeFeature,
    )

  /**
   * Resolves a string resource id through the injected formatter, and every builder's text goes
   * through here.
   */
  private fun Int.label(): String = stringFormatter.getString(this)
}
