/*
 * Sealed event hierarchy whose single case carries the requested enabled value.
 */
package com.pelvonex.authentication.ui.flagBottomSheet

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface FlagBottomSheetEvent : MviEvent {
    data class SwitchOnOrOffClick(val enabled: Boolean) : FlagBottomSheetEvent
}
