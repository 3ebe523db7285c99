package com.pelvonex.registration.register.ui.consents

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.pelvonex.registration.register.domain.model.ConsentData
import com.pelvonex.registration.register.domain.model.ConsentType

/**
 * Four preview states: loading, error, two optional consents, and error with validation errors on.
 * The last one still renders the error page, because isError is checked first.
 */
class ConsentsStateProvider : PreviewParameterProvider<ConsentsState> {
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
          id = ConsentType.MarketingConsents,
          isOptional = true,
        ),
        ConsentData(
          id = ConsentType.SummaryByEmail,
          isOptional = true,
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
