/*
 * Immutable MVI state for the add-funds screen: onboarding flag, title and error texts, and loaded
 * content.
 */
package com.pelvonex.retirement.ui.addFunds

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.utils.coroutines.Resource

internal data class AddFundsState(
  val isOnboardingFlow: Boolean,
  val topBarTitle: String,
  val errorTitle: String,
  val errorDescription: String,
  val content: Resource<Content>
) : MviState
