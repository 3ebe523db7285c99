/*
 * Holds one composable lambda per screen state. Each lambda calls AddDeviceNameScreen with a fixed
 * AddDeviceNameState and an onEvent handler that does nothing, so no event reaches any logic. The
 * states cover the editable form (idle, with an input error, and loading), two status errors told
 * apart by StatusScreenType, the maximum-device case and the success case. The lambdas share
 * nothing and can be invoked in any order.
 */
package com.pelvonex.authentication.ui.addDeviceName

import androidx.compose.runtime.Composable
import com.pelvonex.authentication.ui.statuses.StatusScreenType
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.login.domain.login.model.LoginResult

object ComposableSingletons {

    /**
     * Idle form: a full device name, isAddDeviceNameLoading false and no inputErrorText given.
     */
    val contentPreview: @Composable () -> Unit = {
        AddDeviceNameScreen(
            state = AddDeviceNameState.Content(
                tgt = "",
                deviceName = "Samsung Galaxy s23",
                isAddDeviceNameLoading = false,
            ),
            onEvent = { },
        )
    }

    /**
     * This state sets the error text explicitly, next to a short name, so the error layout can be
     * checked without entering text.
     */
    val contentErrorPreview: @Composable () -> Unit = {
        AddDeviceNameScreen(
            state = AddDeviceNameState.Content(
                tgt = "",
                deviceName = "Sa",
                isAddDeviceNameLoading = false,
                inputErrorText = TextData.Simple("Error text"),
            ),
            onEvent = { },
        )
    }

    /**
     * Same name as contentPreview, differing only in isAddDeviceNameLoading set to true.
     */
    val contentLoadingPreview: @Composable () -> Unit = {
        AddDeviceNameScreen(
            state = AddDeviceNameState.Content(
                tgt = "",
                deviceName = "Samsung Galaxy s23",
                isAddDeviceNameLoading = true,
            ),
            onEvent = { },
        )
    }

    /**
     * Error state carrying only a StatusScreenType; technicalErrorPreview below has the same shape
     * with the other type.
     */
    val internetErrorPreview: @Composable () -> Unit = {
        AddDeviceNameScreen(
            state = AddDeviceNameState.Error(
                type = StatusScreenType.INTERNET_CONNECTION_ERROR,
            ),
            onEvent = { },
        )
    }

    val technicalErrorPreview: @Composable () -> Unit = {
        AddDeviceNameScreen(
            state = AddDeviceNameState.Error(
                type = StatusScreenType.TECHNICAL_DIFFICULTIES_ERROR,
            ),
            onEvent = { },
        )
    }

    /**
     * This and successPreview both pass LoginResult.NoAccounts, so they differ only in the state
     * class chosen.
     */
    val maxDevicesErrorPreview: @Composable () -> Unit = {
        AddDeviceNameScreen(
            state = AddDeviceNameState.MaximumDeviceReachedError(
                loginResult = LoginResult.NoAccounts,
            ),
            onEvent = { },
        )
    }

    val successPreview: @Composable () -> Unit = {
        AddDeviceNameScreen(
            state = AddDeviceNameState.SuccessfullyAddedTrustedDevice(
                loginResult = LoginResult.NoAccounts,
            ),
            onEvent = { },
        )
    }
}
