/*
 * Shows a full-screen error page inside a fragment, taking the toolbar title from navigation
 * arguments and handling back by popping the navigation back stack.
 */
package com.pelvonex.recurringPayments.ui.error

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ErrorFragment : Hilt_ErrorFragment() {

    override val featureKey: FeatureKey = FeatureKey.RECURRING_PAYMENTS

    /**
     * Parsed lazily from the fragment's arguments, so a missing toolbarText fails only when
     * FragmentView first reads it.
     */
    private val navArgs by navArgs<ErrorFragmentArgs>()

    @Composable
    override fun FragmentView() {
        ErrorPage(
            toolbarText = navArgs.toolbarText,
            onBackButtonClick = { findNavController().popBackStack() }
        )
    }
}
