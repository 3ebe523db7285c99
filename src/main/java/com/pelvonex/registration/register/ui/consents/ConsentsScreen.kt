/*
 * Renders the registration consents step from a ConsentsState and sends every user action back
 * through a single onEvent callback. ConsentsScreen picks one of three bodies: the error page, the
 * loading page or the consent form. ConsentsContent draws the form as a title, body text, one
 * checkbox per consent and a next button. Each checkbox asks getConsentHelperText whether to show
 * a required-consent error under it. Ticks and validation errors change only when the caller emits
 * a new state in response to the events.
 */
package com.pelvonex.registration.register.ui.consents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.pelvonex.designsystem.profit2.components.Button
import com.pelvonex.designsystem.profit2.components.CheckboxWithLabel
import com.pelvonex.designsystem.profit2.components.HelperText
import com.pelvonex.designsystem.profit2.components.Topbar
import com.pelvonex.designsystem.profit2.components.backIcons
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.text.toDecoratableString
import com.pelvonex.localizations.R
import com.pelvonex.onboardingCommon.components.statuses.ErrorPage
import com.pelvonex.onboardingCommon.components.statuses.LoadingPage
import com.pelvonex.registration.register.domain.model.ConsentData
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
internal fun ConsentsScreen(
    state: ConsentsState,
    onEvent: (ConsentsEvent) -> Unit,
) {
    Column(
        Modifier
            .fillMaxSize()
            .background(Theme.tokens.background.strong)
            .safeDrawingPadding()
    ) {
        Topbar(
            startIcons = backIcons(
                onClick = { onEvent(ConsentsEvent.OnBackButtonClick) },
            ),
        )

        // The error branch is checked first, so a state with both isError and isLoading true shows
        // the error page rather than the loading page; the form is drawn only when both flags are
        // false.
        when {
            state.isError -> {
                // The primary button only emits OnRetry; this page stays until the caller supplies
                // a state with isError false.
                ErrorPage(
                    title = lokaliseString(R.string.Ev),
                    description = lokaliseString(R.string.Cv),
                    primaryButtonText = lokaliseString(R.string.Dv),
                    onPrimaryClick = {
                        onEvent(ConsentsEvent.OnRetry)
                    },
                )
            }

            state.isLoading -> {
                LoadingPage()
            }

            else -> {
                ConsentsContent(state = state, onEvent = onEvent)
            }
        }
    }
}
@Composable
private fun ConsentsContent(
    state: ConsentsState,
    onEvent: (ConsentsEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = Theme.dimens.contentPadding)
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Theme.dimens.sectionPadding)
                .testTag("ConsentsRegistrationTitleText"),
            text = lokaliseString(R.string.Kv),
            color = Theme.colors.text.primary,
            textAlign = TextAlign.Start,
            style = Theme.typography.titleLarge,
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Theme.dimens.contentPadding)
                .testTag("ConsentsRegistrationBodyText"),
            text = lokaliseString(R.string.Hv),
            color = Theme.colors.text.secondary,
            textAlign = TextAlign.Start,
            style = Theme.typography.bodyMedium,
        )
        // The spacer before the checkboxes is added only when at least one consent exists, so an
        // empty list leaves no extra gap under the body text.
        if (state.consents.isNotEmpty()) {
            Spacer(modifier = Modifier.padding(top = Theme.dimens.contentPadding))
            state.consents.forEach {
                // The checked state comes straight from ConsentData.accepted and the click sends
                // only the consent key, so the tick appears only after the handler of
                // OnConsentsChange emits a state with the flag changed.
                CheckboxWithLabel(
                    text = it.text.toDecoratableString(),
                    selection = if (it.accepted) CheckboxWithLabel.Selection.CHECKED else CheckboxWithLabel.Selection.UNCHECKED,
                    args = getConsentHelperText(state, it),
                    modifier = Modifier.padding(bottom = Theme.dimens.contentPadding),
                    onClick = { onEvent(ConsentsEvent.OnConsentsChange(it.key)) },
                )
            }
        }

        Spacer(modifier = Modifier.weight(1f))

        // Next emits OnNextClick without checking consents here; required-consent errors appear
        // only once the state sets showConsentValidationErrors.
        Button(
            text = lokaliseString(R.string.Iv),
            style = Button.Style.PRIMARY,
            size = Button.Size.MEDIUM_600,
            onClick = { onEvent(ConsentsEvent.OnNextClick) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Theme.dimens.contentPadding, vertical = Theme.dimens.sectionPadding)
        )
    }
}

/**
 * Draws one preview per state from ConsentsStateProvider, with an event handler that does nothing.
 */
@Preview(showSystemUi = true)
@Composable
private fun ConsentsScreenPreview(
    @PreviewParameter(ConsentsStateProvider::class) data: ConsentsState
) {
    AppThemePreview {
        ConsentsScreen(
            state = data,
            onEvent = {}
        )
    }
}

/**
 * Returns error helper text only when validation errors are switched on, the consent is required
 * and it is not yet accepted; every other combination yields null. Example: a required, unaccepted
 * consent gets null while showConsentValidationErrors is false, and gets the error text once that
 * flag becomes true.
 */
@Composable
private fun getConsentHelperText(
    state: ConsentsState,
    data: ConsentData,
): HelperText.Args? {
    val showError =
        state.showConsentValidationErrors && data.required && !data.accepted

    return if (showError) {
        HelperText.Args(
            text = lokaliseString(R.string.Jv).toDecoratableString(),
            state = HelperText.State.ERROR,
        )

    } else {
        null
    }
}
