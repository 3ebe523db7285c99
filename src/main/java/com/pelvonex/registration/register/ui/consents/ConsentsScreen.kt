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
import com.pelvonex.designsystem.profit2.components.CheckboxWithLabelChecked
import com.pelvonex.designsystem.profit2.components.HelperText
import com.pelvonex.designsystem.profit2.components.Topbar
import com.pelvonex.designsystem.profit2.components.topbar
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.text.asDecoratableString
import com.pelvonex.localizations.R
import com.pelvonex.onboardingCommon.components.statuses.ErrorPage
import com.pelvonex.onboardingCommon.components.statuses.LoadingPage
import com.pelvonex.registration.register.domain.model.ConsentData
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.XtbLokaliseString

@Composable
fun ConsentsScreen(
    state: ConsentsState,
    onEvent: (ConsentsEvent) -> Unit,
) {
    // The background is applied before safeDrawingPadding, so it fills the area behind the system
    // bars while the children stay inside the insets.
    Column(
        Modifier
            .fillMaxSize()
            .background(Theme.tokens.background.primary)
            .safeDrawingPadding()
    ) {
        // The top bar stays outside the state switch, so back navigation is offered on the error,
        // loading and content views alike.
        Topbar(
            navigationIcon = topbar(
                onBackButtonClick = { onEvent(ConsentsEvent.OnBackButtonClick) },
            ),
        )

        // The branch order matters. When isError and isLoading are both true, the error page wins,
        // and the content shows only when both are false.
        when {
            state.isError -> {
                ErrorPage(
                    title = XtbLokaliseString(R.string.Ev),
                    description = XtbLokaliseString(R.string.Cv),
                    buttonText = XtbLokaliseString(R.string.Dv),
                    onButtonClick = {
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
    // Padding comes after verticalScroll, so the horizontal inset belongs to the scrolled content.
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
            text = XtbLokaliseString(R.string.Kv),
            color = Theme.tokens.text.primary,
            textAlign = TextAlign.Start,
            style = Theme.typography.title,
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Theme.dimens.contentPadding)
                .testTag("ConsentsRegistrationBodyText"),
            text = XtbLokaliseString(R.string.Hv),
            color = Theme.tokens.text.secondary,
            textAlign = TextAlign.Start,
            style = Theme.typography.body,
        )
        // With an empty list, neither the spacer nor any checkbox is drawn, but the title, body
        // and Next button still appear.
        if (state.consents.isNotEmpty()) {
            Spacer(modifier = Modifier.padding(top = Theme.dimens.contentPadding))
            state.consents.forEach {
                CheckboxWithLabelChecked(
                    value = it.getConsentName().asDecoratableString(),
                    checked = it.isAccepted(),
                    helperText = getConsentHelperText(state, it),
                    modifier = Modifier.padding(bottom = Theme.dimens.contentPadding),
                    onCheckedChange = { _ -> onEvent(ConsentsEvent.OnConsentsChange(it.id)) },
                )
            }
        }

        Spacer(modifier = Modifier.weight(1f))

        Button(
            text = XtbLokaliseString(R.string.Iv),
            style = Button.Style.PRIMARY,
            size = Button.Size.MEDIUM_600,
            onClick = { onEvent(ConsentsEvent.OnNextClick) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Theme.dimens.contentPadding, vertical = Theme.dimens.sectionPadding)
        )
    }
}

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
 * Returns an error helper only when validation errors are switched on and the consent is mandatory
 * and not accepted. Otherwise it returns null, so no helper text is shown.
 */
@Composable
private fun getConsentHelperText(
    state: ConsentsState,
    data: ConsentData,
): HelperText.Args? {
    val showError =
        state.showConsentValidationErrors && data.isMandatory() && !data.isAccepted()

    return if (showError) {
        HelperText.Args(
            text = XtbLokaliseString(R.string.Jv).asDecoratableString(),
            state = HelperText.State.ERROR,
        )

    } else {
        null
    }
}
