package com.pelvonex.authentication.ui.addDeviceName

import androidx.compose.runtime.Composable
import com.pelvonex.authentication.ui.statuses.StatusScreenType
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.login.domain.login.model.LoginResult

/**
 * Each preview is a lambda built once in this object. Every onEvent is a no-op, so taps in a
 * preview change nothing.
 */
object ComposableSingletons {

    val contentPreview: @Composable () -> Unit = {
        addDeviceNameScreen(
            state = AddDeviceNameState.Content(
                defaultDeviceName = "",
                pastedDeviceName = "Samsung Galaxy s23",
                isDeviceNameCustom = false,
            ),
            onEvent = { },
        )
    }

    /**
     * This state sets the error flag, hint and error text explicitly, next to a short pasted name,
     * so the error layout can be checked without entering text.
     */
    val contentErrorPreview: @Composable () -> Unit = {
        addDeviceNameScreen(
            state = AddDeviceNameState.Content(
                defaultDeviceName = "",
                pastedDeviceName = "Sa",
                isDeviceNameCustom = false,
                showLoadingButton = false,
                showDeviceNameError = true,
                deviceNameHint = TextData.Simple("Error text"),
                deviceNameError = TextData.Simple("Error text"),
            ),
            onEvent = { },
        )
    }

    /**
     * Only the loading button is switched on; error fields keep their defaults.
     */
    val contentLoadingPreview: @Composable () -> Unit = {
        addDeviceNameScreen(
            state = AddDeviceNameState.Content(
                defaultDeviceName = "",
                pastedDeviceName = "Samsung Galaxy s23",
                isDeviceNameCustom = false,
                showLoadingButton = true,
            ),
            onEvent = { },
        )
    }

    val internetErrorPreview: @Composable () -> Unit = {
        addDeviceNameScreen(
            state = AddDeviceNameState.Error(
                errorType = StatusScreenType.INTERNET_CONNECTION_ERROR,
            ),
            onEvent = { },
        )
    }

    val technicalErrorPreview: @Composable () -> Unit = {
        addDeviceNameScreen(
            state = AddDeviceNameState.Error(
                errorType = StatusScreenType.TECHNICAL_DIFFICULTIES_ERROR,
            ),
            onEvent = { },
        )
    }

    /**
     * Both result screens need a LoginResult; NoAccounts is built here without arguments.
     */
    val maxDevicesErrorPreview: @Composable () -> Unit = {
        addDeviceNameScreen(
            state = AddDeviceNameState.MaximumDeviceReachedError(
                loginResult = LoginResult.NoAccounts,
            ),
            onEvent = { },
        )
    }

    val successPreview: @Composable () -> Unit = {
        addDeviceNameScreen(
            state = AddDeviceNameState.SuccessfullyAddedTrustedDevice(
                loginResult = LoginResult.NoAccounts,
            ),
            onEvent = { },
        )
    }
}
