/*
 * Shows the registration status as a full-screen loading page or an error page, and sends the
 * error page's retry button back to the caller as an event.
 */
package com.pelvonex.registration.register.ui.register

import androidx.compose.runtime.Composable
import com.pelvonex.onboardingCommon.components.statuses.ErrorPage
import com.pelvonex.onboardingCommon.components.statuses.LoadingPage
import com.pelvonex.registration.R
import com.pelvonex.xui.compose.lokaliseString

@Composable
internal fun RegisterScreen(state: RegisterState, onEvent: (RegisterEvent) -> Unit) {
    // Loading is checked first, so it wins if both flags are set; when neither flag is set,
    // nothing is drawn.
    when {
        state.isLoading -> LoadingPage(
            title = lokaliseString(R.string.registration_loading_title),
            description = lokaliseString(R.string.registration_loading_description),
        )
        state.isError -> ErrorPage(
            title = lokaliseString(com.pelvonex.localizations.R.string.common_error_title),
            description = lokaliseString(com.pelvonex.localizations.R.string.common_error_description),
            primaryButtonText = lokaliseString(R.string.registration_try_again),
            onPrimaryClick = { onEvent(RegisterEvent.OnTryAgainClick) }
        )
    }
}
