/*
 * Holds one composable lambda per processing state, and each lambda calls IxsafenSummaryScreen
 * with that state and an empty handler. Because these are vals on an object, every access returns
 * the same lambda instance.
 */
package com.pelvonex.ixsafen.ui.processing

import androidx.compose.runtime.Composable

// Screen content rendered for each processing state, with events ignored.
public object ComposableSingletonsIxsafenProcessingScreenKt {
  public val errorScreen: @Composable () -> Unit = {
    IxsafenSummaryScreen(IxsafenProcessingState.Error, {})
  }

  public val waitingForVerificationScreen: @Composable () -> Unit = {
    IxsafenSummaryScreen(IxsafenProcessingState.WaitingForVerification, {})
  }

  public val acceptedButNextStepRequiredScreen: @Composable () -> Unit = {
    IxsafenSummaryScreen(IxsafenProcessingState.AcceptedButNextStepRequired, {})
  }

  public val waitingForActivationScreen: @Composable () -> Unit = {
    IxsafenSummaryScreen(IxsafenProcessingState.WaitingForActivation, {})
  }

  public val accountActivatedScreen: @Composable () -> Unit = {
    IxsafenSummaryScreen(IxsafenProcessingState.AccountActivated, {})
  }

  /**
   * Rejected is the only state built from constructor arguments, so each run of this lambda
   * creates a new instance with these fixed values.
   */
  public val rejectedScreen: @Composable () -> Unit = {
    IxsafenSummaryScreen(IxsafenProcessingState.Rejected(null, true, false), {})
  }
}
