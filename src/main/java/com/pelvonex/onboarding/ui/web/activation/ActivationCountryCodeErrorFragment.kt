/*
 * Shows the onboarding result screen for an activation country-code error, with localized title,
 * message and button text. The action button calls findNavController().popBackStack(), while the
 * enabled back button calls popBackStackTwice, so the two exits use different back-stack calls.
 */
package com.pelvonex.onboarding.ui.web.activation

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.onboarding.R
import com.pelvonex.onboarding.ui.common.OnboardingResultScreen
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.extensions.popBackStackTwice
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActivationCountryCodeErrorFragment : Hilt_ActivationCountryCodeErrorFragment() {
    /**
     * Tags this fragment with the onboarding feature key.
     */
    override val featureKey: FeatureKey = FeatureKey.ONBOARDING

    @Composable
    override fun FragmentView() {
        // showBackButton must be true for the onBack handler to be offered here.
        OnboardingResultScreen(
            iconDrawable = R.drawable.iconDrawable,
            title = lokaliseString(com.pelvonex.localizations.R.string.activation_error_title),
            message = lokaliseString(com.pelvonex.localizations.R.string.activation_country_code_error_message),
            buttonText = lokaliseString(com.pelvonex.localizations.R.string.activation_country_code_error_button),
            onAction = { findNavController().popBackStack() },
            showBackButton = true,
            onBack = { popBackStackTwice() },
        )
    }
}
