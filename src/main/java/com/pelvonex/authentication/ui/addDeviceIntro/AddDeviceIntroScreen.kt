/*
 * Renders the add-device intro screen from an AddDeviceIntroState and sends user actions out
 * through the onEvent callback rather than changing any state itself. In the Content state it
 * shows a close icon in the top bar, a scrolling title and description, and a bottom bar with the
 * trusted-device and one-time-access buttons. In the Error state it shows only a StatusScreen for
 * the given type. The one-time-access button follows isOneTimeAccessLoading through toButtonState,
 * and the previews cover the content state and two error types.
 */
package com.pelvonex.authentication.ui.addDeviceIntro

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.authentication.ui.statuses.StatusScreenType
import com.pelvonex.authentication.ui.statuses.StatusScreen
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.renderTopbarWithElements
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

import kotlinx.collections.immutable.persistentListOf

/**
 * Stateless screen: the caller owns the state and must react to every event, including switching
 * to the loading flag after OneTimeAccessClick.
 */
@Composable
fun AddDeviceIntroScreen(
    state: AddDeviceIntroState,
    onEvent: (AddDeviceIntroEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The top and bottom bars are filled only for Content, so in Error the status screen has the
    // whole scaffold, with no close icon and no buttons.
    Scaffold(
        topBar = {
            if (state is AddDeviceIntroState.Content) {
                renderTopbarWithElements(
                    endElements = persistentListOf(
                        Topbar.Element.Icon(
                            icon = ProfitIcons.Close.icon,
                            onClick = { onEvent(AddDeviceIntroEvent.NavigateToLogin) },
                        )
                    ),
                )
            }
        },
        bottomBar = {
            if (state is AddDeviceIntroState.Content) {
                BottomBar(state, onEvent)
            }
        },
        containerColor = AppTheme.tokensNew.background.primary,
        content = { paddingValues ->
            when (state) {
                is AddDeviceIntroState.Content -> {
                    // The caller's modifier is applied only here, not to the Scaffold or the error
                    // screen. The screen padding comes first and the scaffold's paddingValues
                    // second, so the text clears both bars. verticalScroll comes last, so long
                    // localized text scrolls inside the padded area.
                    Column(
                        modifier
                            .fillMaxSize()
                            .padding(
                                start = AppTheme.dimens.screenPadding,
                                top = AppTheme.dimens.screenTopPadding,
                                end = AppTheme.dimens.screenPadding,
                            )
                            .padding(paddingValues)
                            .verticalScroll(rememberScrollState()),
                    ) {
                        Text(
                            text = lokaliseString(R.string.add_device_intro_title),
                            modifier = Modifier
                                .padding(bottom = AppTheme.dimens.screenPadding),
                            color = AppTheme.tokensNew.text.primary,
                            style = AppTheme.typographyNew.headline,
                        )
                        Text(
                            text = lokaliseString(R.string.add_device_intro_description),
                            color = AppTheme.tokensNew.text.secondary,
                            style = AppTheme.typographyNew.body,
                        )
                    }
                }
                is AddDeviceIntroState.Error -> {
                    // The status screen's button sends NavigateToLogin, the same event as the
                    // close icon, so every error leads back to login.
                    StatusScreen(
                        screenType = state.type,
                        onClick = { onEvent(AddDeviceIntroEvent.NavigateToLogin) },
                    )
                }
            }
        },
    )
}

@Composable
private fun BottomBar(
    content: AddDeviceIntroState.Content,
    onEvent: (AddDeviceIntroEvent) -> Unit,
) {
    Column(modifier = Modifier.padding(horizontal = AppTheme.dimens.screenPadding)) {
        // This button is given no state from content, so only the one-time-access button below
        // reflects the loading flag.
        ButtonNew(
            text = lokaliseString(R.string.add_device_intro_add_to_trusted_devices),
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.XL,
            onClick = { onEvent(AddDeviceIntroEvent.AddToTrustedDevicesClick) },
            modifier = Modifier.fillMaxWidth(),
        )
        // The vertical padding separates this button from the primary one above and from the
        // bottom edge of the bar.
        ButtonNew(
            text = lokaliseString(R.string.add_device_intro_one_time_access),
            style = ButtonNew.Style.SECONDARY,
            size = ButtonNew.Size.XL,
            onClick = { onEvent(AddDeviceIntroEvent.OneTimeAccessClick) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = AppTheme.dimens.screenPadding),
            state = content.toButtonState(),
        )
    }
}

/**
 * Maps the loading flag to a button state: true gives LOADING and false gives ENABLED. No other
 * state is produced here.
 */
private fun AddDeviceIntroState.Content.toButtonState(): ButtonNew.State =
    when (isOneTimeAccessLoading) {
        true -> ButtonNew.State.LOADING
        false -> ButtonNew.State.ENABLED
    }

@Preview
@Composable
private fun AddDeviceIntroScreenContentPreview() {
    AppThemePreview {
        // The loading flag is kept in local remembered state, so each tap on one-time access in an
        // interactive preview turns the loading indicator on or off.
        var isLoading by remember { mutableStateOf(false) }
        AddDeviceIntroScreen(
            state = AddDeviceIntroState.Content(tgt = "", isOneTimeAccessLoading = isLoading),
            onEvent = {
                when (it) {
                    AddDeviceIntroEvent.AddToTrustedDevicesClick -> Unit
                    AddDeviceIntroEvent.OneTimeAccessClick -> isLoading = isLoading.not()
                    AddDeviceIntroEvent.NavigateToLogin -> Unit
                }
            },
        )
    }
}

@Preview
@Composable
private fun AddDeviceIntroScreenGeneralErrorPreview() {
    AppThemePreview {
        // Preview of the Error state with the technical-difficulties type, with events ignored.
        AddDeviceIntroScreen(
            state = AddDeviceIntroState.Error(StatusScreenType.TECHNICAL_DIFFICULTIES_ERROR),
            onEvent = { },
        )
    }
}

@Preview
@Composable
private fun AddDeviceIntroScreenInternetConnectionErrorPreview() {
    AppThemePreview {
        // Preview of the Error state with the internet-connection type, with events ignored.
        AddDeviceIntroScreen(
            state = AddDeviceIntroState.Error(StatusScreenType.INTERNET_CONNECTION_ERROR),
            onEvent = { },
        )
    }
}
