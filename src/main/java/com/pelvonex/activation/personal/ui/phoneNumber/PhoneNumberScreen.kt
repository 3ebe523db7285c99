/*
 * Renders a phone-number entry step as a stateless Compose screen. PhoneNumberScreen draws a top
 * bar, then chooses one body from PhoneNumberState: an error page when isError is set, a full-size
 * loader when isLoading is set, and otherwise the input form in PhoneNumberContent. Every user
 * action (typing, confirm, back, close, retry) goes upward as a PhoneNumberEvent through the
 * single onEvent callback. The caller owns the state and must pass back an updated phoneNumber for
 * the field to show new text.
 */
package com.pelvonex.activation.personal.ui.phoneNumber

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import com.pelvonex.activation.R
import com.pelvonex.designsystem.profit2.components.Button
import com.pelvonex.designsystem.profit2.components.HelperText
import com.pelvonex.designsystem.profit2.components.Loader
import com.pelvonex.designsystem.profit2.components.TextInput
import com.pelvonex.designsystem.profit2.components.Topbar
import com.pelvonex.designsystem.profit2.components.backIcons
import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.input.FocusRequest
import com.pelvonex.designsystem.profit2.utils.text.toDecoratableString
import com.pelvonex.onboardingCommon.components.statuses.ErrorPage
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf

/**
 * Passes a no-op onEvent, so any event raised while previewing is dropped; the look depends only
 * on the given state.
 */
@Composable
private fun EmailScreenPreview(
    state: PhoneNumberState,
) {
    AppThemePreview {
        PhoneNumberScreen(state, {})
    }
}

@Composable
private fun PhoneNumberContent(
    state: PhoneNumberState,
    onEvent: (PhoneNumberEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .safeDrawingPadding()
            .padding(horizontal = Theme.dimens.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Theme.dimens.sectionSpacing)
                .testTag("PhoneNumberTitleText"),
            text = lokaliseString(R.string.textIdSeventeen),
            color = Theme.colors.text.primary,
            style = Theme.typography.titleLarge,
            textAlign = TextAlign.Center
        )
        Text(
            text = lokaliseString(R.string.textIdFourteen),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Theme.dimens.contentPadding)
                .testTag("PhoneNumberBodyText"),
            color = Theme.colors.text.secondary,
            style = Theme.typography.bodyMedium,
            textAlign = TextAlign.Center
        )

        // The text shown comes only from state.phoneNumber, and each edit is reported as
        // OnPhoneNumberChange. The field asks for focus on launch and requests a phone keyboard.
        TextInput(
            value = state.phoneNumber,
            size = TextInput.Size.MEDIUM_600,
            onValueChanged = { onEvent(PhoneNumberEvent.OnPhoneNumberChange(it)) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Theme.dimens.sectionSpacing),
            label = lokaliseString(com.pelvonex.activation.R.string.textIdSixteen).toDecoratableString(),
            helperText = state.inputErrorText?.let {
                HelperText.Args(
                    text = it.toDecoratableString(),
                    state = HelperText.State.ERROR
                )
            },
            state = TextInput.State.ENABLED,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            focusRequest = FocusRequest.OnLaunch,
        )
        // The weighted Spacer takes whatever height the other children leave, which pushes the
        // confirm button to the bottom of the column.
        Spacer(modifier = Modifier.weight(1f))
        // OnConfirmClick carries no data, so the handler must take the number from the state it
        // already holds.
        Button(
            lokaliseString(com.pelvonex.activation.R.string.textIdFifteen),
            style = Button.Style.PRIMARY,
            size = Button.Size.MEDIUM_600,
            onClick = { onEvent(PhoneNumberEvent.OnConfirmClick) },
            modifier = Modifier
                .fillMaxWidth()
                .testTag("PhoneNumberButton")
                .padding(bottom = Theme.dimens.contentPadding)
        )
    }
}

@Composable
internal fun PhoneNumberScreen(
    state: PhoneNumberState,
    onEvent: (PhoneNumberEvent) -> Unit,
) {

    // The background is set before safeDrawingPadding, so the colour also fills the inset areas
    // while the content stays inside them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Theme.tokens.background.strong)
            .safeDrawingPadding()
    ) {
        // The top bar sits outside the when below, so back and close stay available in the error
        // and loading states too.
        Topbar(
            startIcons = backIcons(
                onClick = {
                    onEvent(PhoneNumberEvent.OnBackClick)
                }
            ),
            endIcons = persistentListOf(
                Topbar.Icon(
                    Icons.Close.borderIcon,
                    onClick = {
                        onEvent(PhoneNumberEvent.OnCloseClick)
                    }
                )
            ),
        )
        // The branches are checked in order, so if isError and isLoading are both true, the error
        // page is shown and the loader is not.
        when {
            state.isError -> ErrorPage(
                onPrimaryClick = { onEvent(PhoneNumberEvent.OnRetry) },
            )

            // The loader reuses the outer column's background token, so it matches the screen
            // behind it.
            state.isLoading -> Loader(
                modifier = Modifier.fillMaxSize(),
                background = Theme.tokens.background.strong
            )

            else -> {
                PhoneNumberContent(state, onEvent)
            }
        }
    }
}
