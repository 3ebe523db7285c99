/*
 * Renders the step where the user names the current device and ticks a checkbox, then switches to
 * a status screen when that step ends in success, an error or the device limit.
 * AddDeviceNameScreen picks the top bar, bottom bar and body from the type of AddDeviceNameState,
 * and only the Content state gets the form in ContentView and the button in BottomBar. No form
 * state is kept here: every edit, checkbox toggle and button press goes out through onEvent, and
 * the screen only changes when a new state comes back in. The previews feed fixed states so each
 * branch can be viewed without a running flow.
 */
package com.pelvonex.authentication.ui.addDeviceName

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.authentication.ui.statuses.StatusScreen
import com.pelvonex.authentication.ui.statuses.StatusScreenType
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.CheckboxWithLabel
import com.pelvonex.designsystem.profit.componentsnew.HelperText
import com.pelvonex.designsystem.profit.componentsnew.TextInput
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.renderTopbarWithElements
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.login.domain.login.model.LoginResult
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

import kotlinx.collections.immutable.persistentListOf

/**
 * Stateless entry point: the caller owns the state and has to answer each event with a new state.
 * The caller's modifier is applied to the body only, not to the Scaffold, so it never affects the
 * bars.
 */
@Composable
fun AddDeviceNameScreen(
    state: AddDeviceNameState,
    onEvent: (AddDeviceNameEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The top bar differs by state: Content gets a back arrow at the start, the device-limit error
    // gets a close icon at the end, and every other state, including Error and the success screen,
    // gets no top bar. Both icons send the same BackClick event.
    Scaffold(
        containerColor = AppTheme.tokensNew.background.primary,
        topBar = {
            when (state) {
                is AddDeviceNameState.Content -> renderTopbarWithElements(
                    startElements = backNavigationElements({ onEvent(AddDeviceNameEvent.BackClick) }),
                )

                is AddDeviceNameState.MaximumDeviceReachedError -> renderTopbarWithElements(
                    endElements = persistentListOf(
                        Topbar.Element.Icon(
                            icon = ProfitIcons.Close.icon,
                            onClick = { onEvent(AddDeviceNameEvent.BackClick) },
                        )
                    )
                )

                else -> {
                    // ignore
                }
            }
        },
        bottomBar = {
            if (state is AddDeviceNameState.Content) {
                // Only Content has a bottom bar; the status screens get their action through
                // StatusScreen's onClick, so no second button appears there.
                BottomBar(
                    content = state,
                    onEvent = onEvent,
                )
            }
        },
    ) { paddingValues ->
        when (state) {
            is AddDeviceNameState.Content -> {
                // paddingValues holds the space taken by the bars; without it the form would sit
                // under the top bar and the button.
                ContentView(
                    content = state,
                    onEvent = onEvent,
                    modifier = modifier.padding(paddingValues),
                )
            }

            is AddDeviceNameState.Error -> {
                // The screen type comes from the state, so one branch covers every error kind,
                // such as the connection and technical errors in the previews below; its action
                // always sends NavigateToLogin rather than logging in.
                StatusScreen(
                    screenType = state.type,
                    onClick = { onEvent(AddDeviceNameEvent.NavigateToLogin) },
                    modifier = modifier.padding(paddingValues),
                )
            }

            is AddDeviceNameState.SuccessfullyAddedTrustedDevice -> {
                // Success and the device-limit error both send LogInUser with the loginResult held
                // in the state, so the user goes on with the same login result either way; only
                // the shown screen type differs.
                StatusScreen(
                    screenType = StatusScreenType.ADD_DEVICE_SUCCESS,
                    onClick = { onEvent(AddDeviceNameEvent.LogInUser(state.loginResult)) },
                    modifier = modifier.padding(paddingValues),
                )
            }

            is AddDeviceNameState.MaximumDeviceReachedError -> {
                // Reaching the limit does not stop the login: the action is the same LogInUser as
                // on success, while the close icon in the top bar sends BackClick instead.
                StatusScreen(
                    screenType = StatusScreenType.MAXIMUM_DEVICE_REACHED_ERROR,
                    onClick = { onEvent(AddDeviceNameEvent.LogInUser(state.loginResult)) },
                    modifier = modifier.padding(paddingValues),
                )
            }

            else -> {
                // ignore
            }
        }
    }
}

/**
 * Full-width primary button for Content; it is only ever enabled or loading, never disabled, so an
 * empty name or an unchecked box still sends AddDeviceNameClick, and reporting such problems is
 * left to the state's error fields.
 */
@Composable
private fun BottomBar(
    content: AddDeviceNameState.Content,
    onEvent: (AddDeviceNameEvent) -> Unit,
) {
    // navigationBarsPadding comes last so the button keeps its side and bottom padding and is also
    // lifted above the system navigation bar.
    ButtonNew(
        text = lokaliseString(R.string.m0),
        style = ButtonNew.Style.PRIMARY,
        size = ButtonNew.Size.L,
        onClick = { onEvent(AddDeviceNameEvent.AddDeviceNameClick) },
        state = buttonState(content),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = AppTheme.dimens.contentPadding,
                end = AppTheme.dimens.contentPadding,
                bottom = AppTheme.dimens.contentPadding,
            )
            .navigationBarsPadding(),
    )
}

/**
 * Shows the title, the name field and the checkbox for the Content state; each edit is sent out as
 * an event and only appears on screen once it returns in content.
 */
@Composable
private fun ContentView(
    content: AddDeviceNameState.Content,
    onEvent: (AddDeviceNameEvent) -> Unit,
    modifier: Modifier,
) {
    // Padding is applied before verticalScroll, so the margins stay fixed and only the inner
    // column scrolls, which keeps the field reachable on short screens.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxSize()
            .padding(
                start = AppTheme.dimens.contentPadding,
                end = AppTheme.dimens.contentPadding,
                top = AppTheme.dimens.contentTopPadding,
            )
            .verticalScroll(rememberScrollState()),
    ) {
        Text(
            text = lokaliseString(R.string.t0),
            color = AppTheme.tokensNew.text.primary,
            style = AppTheme.typography.title,
            modifier = Modifier.padding(bottom = AppTheme.dimens.titleBottomPadding),
        )
        // The error styling is on exactly when inputErrorText is non-null, so clearing that field
        // also clears the red state; without an error the tip is the helper.
        TextInput(
            value = content.deviceName,
            size = TextInput.Size.L,
            onValueChanged = { onEvent(AddDeviceNameEvent.DeviceNameChange(it)) },
            label = TextData.Simple(lokaliseString(R.string.p0)),
            helperText = content.inputErrorText ?: TextData.Simple(lokaliseString(R.string.o0)),
            helperState = if (content.inputErrorText != null) HelperText.State.ERROR else HelperText.State.ENABLED,
            modifier = Modifier
                .padding(bottom = AppTheme.dimens.sectionSpacing),
            error = content.inputErrorText != null,
        )
        // The error styling follows isCheckedError while the message comes from checkboxErrorText,
        // so the two are set independently. The click carries no value, so the new checked state
        // must come back through isChecked.
        CheckboxWithLabel(
            text = TextData.Simple(lokaliseString(R.string.s0)),
            checked = content.isChecked,
            onCheckedChange = { onEvent(AddDeviceNameEvent.CheckboxClick) },
            state = if (content.isCheckedError) CheckboxWithLabel.State.ERROR else CheckboxWithLabel.State.ENABLED,
            helperText = content.checkboxErrorText,
            helperState = HelperText.State.ERROR,
        )
    }
}

/**
 * Maps the loading flag to the button state, e.g. isAddDeviceNameLoading = true gives LOADING and
 * false gives ENABLED; no other field of Content is read.
 */
private fun buttonState(state: AddDeviceNameState.Content): ButtonNew.State =
    if (state.isAddDeviceNameLoading) ButtonNew.State.LOADING else ButtonNew.State.ENABLED

/**
 * Preview of the empty form built from defaultState.
 */
@Preview
@Composable
private fun AddDeviceNameScreenPreview() = AppThemePreview {
    AddDeviceNameScreen(
        state = AddDeviceNameState.defaultState,
        onEvent = {},
    )
}

/**
 * Shows the button in its loading look together with a ticked box.
 */
@Preview
@Composable
private fun AddDeviceNameScreenCheckedCheckboxPreview() = AppThemePreview {
    AddDeviceNameScreen(
        state = AddDeviceNameState.defaultState.copy(
            isAddDeviceNameLoading = true,
            isChecked = true,
        ),
        onEvent = {},
    )
}

/**
 * Only checkboxErrorText is set, so the message shows under the checkbox while its error styling
 * still follows whatever isCheckedError holds in defaultState.
 */
@Preview
@Composable
private fun AddDeviceNameScreenErrorsPreview() = AppThemePreview {
    AddDeviceNameScreen(
        state = AddDeviceNameState.defaultState.copy(
            checkboxErrorText = TextData.Simple(lokaliseString(R.string.q0)),
        ),
        onEvent = {},
    )
}

/**
 * NoAccounts only fills the required loginResult; the button does nothing here because onEvent is
 * empty.
 */
@Preview
@Composable
private fun AddDeviceNameScreenSuccessfullyAddedTrustedDevicePreview() = AppThemePreview {
    AddDeviceNameScreen(
        state = AddDeviceNameState.SuccessfullyAddedTrustedDevice(
            loginResult = LoginResult.NoAccounts,
        ),
        onEvent = {},
    )
}

/**
 * Shows the device-limit screen with its close icon in the top bar and no bottom button.
 */
@Preview
@Composable
private fun AddDeviceNameScreenAddDeviceLimitAddedDevicesReachedErrorPreview() = AppThemePreview {
    AddDeviceNameScreen(
        state = AddDeviceNameState.MaximumDeviceReachedError(
            loginResult = LoginResult.NoAccounts,
        ),
        onEvent = {},
    )
}

/**
 * Error previews show no top bar, since Error falls into the top bar's empty else branch.
 */
@Preview
@Composable
private fun AddDeviceNameScreenInternetConnectionErrorPreview() = AppThemePreview {
    AddDeviceNameScreen(
        state = AddDeviceNameState.Error(
            type = StatusScreenType.INTERNET_CONNECTION_ERROR,
        ),
        onEvent = {},
    )
}

/**
 * Same Error branch with another screen type, showing that only the type changes what the status
 * screen displays.
 */
@Preview
@Composable
private fun AddDeviceNameScreenTechnicalDifficultiesErrorPreview() = AppThemePreview {
    AddDeviceNameScreen(
        state = AddDeviceNameState.Error(
            type = StatusScreenType.TECHNICAL_DIFFICULTIES_ERROR,
        ),
        onEvent = {},
    )
}
