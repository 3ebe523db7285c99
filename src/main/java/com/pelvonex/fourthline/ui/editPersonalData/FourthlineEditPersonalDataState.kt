/*
 * Holds the edit screen's UI state: the personal data being edited, a loading flag, and an error
 * flag with an optional message.
 */
package com.pelvonex.fourthline.ui.editPersonalData

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.fourthline.domain.model.FourthlinePersonalData

internal data class FourthlineEditPersonalDataState(
    val isLoading: Boolean = false,
    val personalData: FourthlinePersonalData,
    val isError: Boolean = false,
    val errorMessage: String? = null,
) : MviState
