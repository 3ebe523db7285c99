/*
 * Draws the verification-methods loading flow as one of three views chosen by the current state,
 * and reports button taps back as events through the onEvent callback. A loader shows while
 * loading. A validation failure shows its message with a single OK action. Any other error shows a
 * page with refresh and close actions. Both previews show only the loading state.
 */
package com.pelvonex.onboarding.ui.verification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.localizations.R
import com.pelvonex.onboardingCommon.components.statuses.ErrorPage
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun VerificationMethodsLoaderScreen(
    state: VerificationMethodsLoaderState,
    onEvent: (VerificationMethodsLoaderEvent) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        when (state) {
            VerificationMethodsLoaderState.Loading -> {
                LoaderNew(
                    modifier = Modifier.fillMaxWidth(),
                    backgroundColor = AppTheme.tokensNew.backgroundColors.loaderBackground
                )
            }

            is VerificationMethodsLoaderState.ValidationError -> {
                // A validation failure is the only case that shows text from the state itself, and
                // OK is its only way out.
                ErrorPage(
                    description = state.message,
                    primaryButtonText = lokaliseString(R.string.ok),
                    onPrimaryClick = { onEvent(VerificationMethodsLoaderEvent.OnOkClick) },
                )
            }

            is VerificationMethodsLoaderState.Error -> {
                // No description is passed here, so the page does not explain the failure. Refresh
                // retries the load and the tertiary action closes the screen.
                ErrorPage(
                    primaryButtonText = lokaliseString(R.string.refresh),
                    onPrimaryClick = { onEvent(VerificationMethodsLoaderEvent.OnRefreshButtonClick) },
                    onTertiaryClick = { onEvent(VerificationMethodsLoaderEvent.OnCloseClick) },
                )
            }
        }
    }
}

@Preview
@Composable
private fun VerificationMethodsLoaderScreenPreview() {
    AppThemePreview {
        VerificationMethodsLoaderScreen(
            state = VerificationMethodsLoaderState.Loading,
            onEvent = {},
        )
    }
}

/**
 * Shows the same loading preview without the AppThemePreview wrapper.
 */
@Preview
@Composable
private fun VerificationMethodsLoaderScreenPreviewContent() {
    VerificationMethodsLoaderScreen(
        state = VerificationMethodsLoaderState.Loading,
        onEvent = {},
    )
}
