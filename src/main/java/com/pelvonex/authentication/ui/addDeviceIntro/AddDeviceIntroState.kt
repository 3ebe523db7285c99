/*
 * Models the add-device intro screen as either content, holding tgt and a one-time-access loading
 * flag, or an error carrying a status screen type.
 */
package com.pelvonex.authentication.ui.addDeviceIntro

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.authentication.ui.statuses.StatusScreenType

@Immutable
sealed interface AddDeviceIntroState : MviState {
    data class Content(
        val tgt: String,
        val isOneTimeAccessLoading: Boolean = false
    ) : AddDeviceIntroState

    data class Error(val type: StatusScreenType) : AddDeviceIntroState
}
