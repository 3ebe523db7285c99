/*
 * Hosts the interest info Compose screen in a Hilt-injected fragment, routes its back click to
 * fragment navigation and reports basic-info help analytics.
 */
package com.pelvonex.interest.ui.interestInfo

import androidx.compose.runtime.Composable
import com.pelvonex.interest.ui.interestInfo.analytics.IInterestInfoAnalytics
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InterestInfoFragment : Hilt_InterestInfoFragment() {
    override val featureKey = FeatureKey.INTEREST

    @Inject
    internal lateinit var analytics: IInterestInfoAnalytics

    @Composable
    override fun FragmentView() {
        InterestInfoScreen(
            onBackClick = { handleNavigationEvent(Back) }
        )
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the fragment reports the help view again, not
        // only on first display.
        analytics.trackBasicInfoHelp()
    }
}
