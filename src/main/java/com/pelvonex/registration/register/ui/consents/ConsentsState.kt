/*
 * Holds the snapshot that the consents screen renders; the screen checks isError, then isLoading,
 * then shows the consent list.
 */
package com.pelvonex.registration.register.ui.consents

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.registration.register.domain.model.ConsentData

data class ConsentsState(
  val isLoading: Boolean = false,
  val isError: Boolean = false,
  val consents: List<ConsentData> = emptyList(),
  val errorMessage: String? = null,
  val showConsentValidationErrors: Boolean = false,
) : MviState
