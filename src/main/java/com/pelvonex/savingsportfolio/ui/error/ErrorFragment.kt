package com.pelvonex.savingsportfolio.ui.error

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.savingsportfolio.ui.error.analytics.IErrorAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The investment plans' error screen: the error item under a back toolbar with the text the
 * opening screen passed; try again is tracked and returns to that screen.
 */
@AndroidEntryPoint
class ErrorFragment : Hilt_ErrorFragment() {

    @Inject
    internal lateinit var analytics: IErrorAnalytics

    override val featureKey: FeatureKey = FeatureKey.INVESTMENT_PLANS

    private val args by navArgs<ErrorFragmentArgs>()

    @Composable
    override fun FragmentView() {
        ErrorPage(
            toolbarText = args.toolbarText,
            onBackClick = { findNavController().popBackStack() },
            onRefreshClick = {
                analytics.trackRefreshClick()
                findNavController().popBackStack()
            },
        )
    }

    override fun onResume() {
        super.onResume()
        analytics.trackErrorScreen()
    }
}
