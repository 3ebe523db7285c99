/*
 * The set-name screen is either Loading or Content, which holds the typed name, the OK-button flag
 * and an overlay-loader flag defaulting to false.
 */
package com.pelvonex.savingsportfolio.ui.setname

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState

@Immutable
sealed interface SetNameState : MviState {
    data object Loading : SetNameState

    data class Content(
        val nameText: String,
        val isSaveButtonEnabled: Boolean,
        val isLoading: Boolean = false,
    ) : SetNameState
}
