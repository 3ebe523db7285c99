/*
 * Supplies sample ConsentsState values to the consents screen preview, covering loading, error and
 * a form with two optional consents.
 */
package com.pelvonex.registration.register.ui.consents

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.pelvonex.registration.register.domain.model.ConsentData

class ConsentsStateProvider : PreviewParameterProvider<ConsentsState> {
  /**
   * The last state sets both isError and showConsentValidationErrors, but the screen checks
   * isError first, so this state renders the error page.
   */
  override val values = sequenceOf(
    ConsentsState(
      isError = false,
      isLoading = true,
    ),
    ConsentsState(
      isError = true,
      isLoading = false,
    ),
    ConsentsState(
      isError = false,
      isLoading = false,
      consents = listOf(
        ConsentData(
          key = "MarketingConsents",
          text = "I agree to receive marketing communication",
          version = 1,
          required = false,
        ),
        ConsentData(
          key = "SummaryByEmail",
          text = "Send me a summary by email",
          version = 1,
          required = false,
        ),
      )
    ),
    ConsentsState(
      isError = true,
      isLoading = false,
      showConsentValidationErrors = true,
    ),
  )
}
