/*
 * Renders the email confirmation step as a stateless composable: a top bar that is always shown,
 * then exactly one of an error page, a full-screen loader or the confirmation content. The screen
 * only reads EmailConfirmationState and sends every user action out as an EmailConfirmationEvent
 * through onEvent, so the caller decides all state changes. The preview passes each state from
 * EmailConfirmationStateProvider into the same entry point.
 */
package com.pelvonex.activation.personal.ui.emailConfirmation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.pelvonex.activation.R
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.designsystem.profit.utils.text.TextDecorated
import com.pelvonex.designsystem.profit2.components.Button
import com.pelvonex.designsystem.profit2.components.Loader
import com.pelvonex.designsystem.profit2.components.Topbar
import com.pelvonex.designsystem.profit2.components.backIcons
import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.onboardingCommon.components.statuses.ErrorPage
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithData

import kotlinx.collections.immutable.persistentListOf

@Composable
fun EmailConfirmationScreen(
    state: EmailConfirmationState,
    onEvent: (EmailConfirmationEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Theme.tokens.background.strong)
    ) {
        // The top bar sits outside the branch below, so the back and close actions stay reachable
        // during error and loading as well as in the content.
        Topbar(
            startIcons = backIcons { onEvent(EmailConfirmationEvent.OnBackClick) },
            endIcons = persistentListOf(
                Topbar.Icon(Icons.Close.borderIcon, { onEvent(EmailConfirmationEvent.OnCloseClick) })
            )
        )
        // Error is checked before loading, so a state with both isError and isLoading true shows
        // the error page and its retry action, never the loader.
        if (state.isError) {
            ErrorPage(
                onPrimaryClick = { onEvent(EmailConfirmationEvent.OnRetry) }
            )
        } else if (state.isLoading) {
            // The loader fills the remaining space and uses the same background token as the outer
            // column.
            Loader(
                modifier = Modifier.fillMaxSize(),
                background = Theme.tokens.background.strong
            )
        } else {
            // Content is reached only when both isError and isLoading are false.
            EmailConfirmationContent(state, onEvent)
        }
    }
}

@Composable
private fun EmailConfirmationContent(state: EmailConfirmationState, onEvent: (EmailConfirmationEvent) -> Unit) {
    // Only horizontal padding is set here; vertical spacing comes from each child's own top or
    // bottom padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Theme.dimens.medium)
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Theme.dimens.large)
                .testTag("PersonalEmailConfirmTitleText"),
            text = lokaliseString(R.string.personal_email_confirm_title),
            textAlign = TextAlign.Center,
            style = Theme.typography.titleLarge,
            color = Theme.colors.text.primary,
        )
        // isNullOrEmpty skips the body for both null and "", so a state with currentEmail = ""
        // shows just the title and the two buttons. Otherwise the email goes into the localised
        // string under the key "email" and is rendered as tagged text whose active parts use the
        // secondary colour.
        if (!state.currentEmail.isNullOrEmpty()) {
            TextDecorated(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Theme.dimens.medium)
                    .testTag("PersonalEmailConfirmBodyText"),
                text = TextData.Tagged(
                    lokaliseStringWithData(
                        R.string.personal_email_confirm_body,
                        mapOf("email" to state.currentEmail)
                    )
                ),
                align = TextAlign.Center,
                style = Theme.typography.bodyMedium,
                activeColor = Theme.colors.text.secondary,
            )
        }
        // The weighted spacer takes whatever height is left in the column, which pushes both
        // buttons to the bottom of the screen.
        Spacer(Modifier.weight(1f))
        // Bottom padding is small here and medium on the next button, so the pair sits close
        // together with a larger gap below the last one.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("PersonalEmailConfirmButton")
                .padding(bottom = Theme.dimens.small),
            text = lokaliseString(R.string.personal_email_confirm_button),
            style = Button.Style.PRIMARY,
            size = Button.Size.MEDIUM_600,
            onClick = { onEvent(EmailConfirmationEvent.OnConfirmClick) }
        )
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("PersonalEmailChangeButton")
                .padding(bottom = Theme.dimens.medium),
            text = lokaliseString(R.string.personal_email_change_button),
            style = Button.Style.SECONDARY,
            size = Button.Size.MEDIUM_600,
            onClick = { onEvent(EmailConfirmationEvent.OnConfirmClick) },
            state = Button.State.DISABLED
        )
    }
}

@Composable
@PreviewLightDark
private fun EmailScreenPreview(
    @PreviewParameter(EmailConfirmationStateProvider::class) state: EmailConfirmationState
) {
    AppThemePreview {
        EmailConfirmationScreen(state = state, onEvent = {})
    }
}
