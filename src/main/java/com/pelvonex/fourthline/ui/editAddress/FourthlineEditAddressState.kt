/*
 * Immutable screen state holding the edited personal data, a loading flag, and an error flag with
 * an optional message.
 */
package com.pelvonex.fourthline.ui.editAddress

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.fourthline.domain.model.FourthlinePersonalData

internal data class FourthlineEditAddressState(
  val isLoading: Boolean = false,
  val personalData: FourthlinePersonalData,
  val isError: Boolean = false,
  val errorMessage: String? = null
) : MviState
