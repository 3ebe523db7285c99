/*
 * Shows the onboarding result screen for an activation service-ticket error, with localized title,
 * message and button text. Its only action calls popBackStackTwice.
 */
package com.pelvonex.onboarding.ui.web.activation

import androidx.compose.runtime.Composable
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.onboarding.R
import com.pelvonex.onboarding.ui.common.OnboardingResultScreen
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.extensions.popBackStackTwice
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActivationServiceTicketErrorFragment : Hilt_ActivationServiceTicketErrorFragment() {
    override val featureKey: FeatureKey = FeatureKey.ONBOARDING

    @Composable
    override fun FragmentView() {
        // showBackButton and onBack are not passed, so whether a back button appears depends on
        // the defaults of OnboardingResultScreen.
        OnboardingResultScreen(
            iconDrawable = R.drawable.iconDrawable,
            title = lokaliseString(com.pelvonex.localizations.R.string.activation_error_title),
            message = lokaliseString(com.pelvonex.localizations.R.string.activation_service_ticket_error_message),
            buttonText = lokaliseString(com.pelvonex.localizations.R.string.activation_service_ticket_error_button),
            onAction = { popBackStackTwice() },
        )
    }
}
