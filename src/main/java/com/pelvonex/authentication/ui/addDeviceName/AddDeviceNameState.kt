/*
 * Models the add-device-name screen as one of four states: an editable form, a status-screen
 * error, or one of two LoginResult outcomes, a device added as trusted or the device limit
 * reached.
 */
package com.pelvonex.authentication.ui.addDeviceName

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.authentication.ui.statuses.StatusScreenType
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.login.domain.login.model.LoginResult

@Immutable
sealed interface AddDeviceNameState : MviState {
    /**
     * deviceName starts empty and both error texts start null, so a new form shows no errors; tgt
     * and the loading flag have no defaults and must always be given.
     */
    data class Content(
        val tgt: String,
        val deviceName: String = "",
        val isAddDeviceNameLoading: Boolean,
        val isChecked: Boolean = false,
        val isCheckedError: Boolean = false,
        val inputErrorText: TextData? = null,
        val checkboxErrorText: TextData? = null,
    ) : AddDeviceNameState

    data class Error(val type: StatusScreenType) : AddDeviceNameState

    data class SuccessfullyAddedTrustedDevice(val loginResult: LoginResult) : AddDeviceNameState

    data class MaximumDeviceReachedError(
        val loginResult: LoginResult,
    ) : AddDeviceNameState

    companion object {
        /**
         * The empty form the previews start from.
         */
        val defaultState = Content(tgt = "", isAddDeviceNameLoading = false)
    }
}
