package com.pelvonex.instrumentinfo.ui.content.esg.riskdisclaimer

import androidx.compose.runtime.Composable
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class EsgRatingsFragment : Hilt_EsgRatingsFragment() {

    override val featureKey: FeatureKey = FeatureKey.CHARTS

    @Composable
    override fun FragmentView() {
        // A static screen with no state. The back click only pops this fragment through
        // handleNavigationEvent(Back).
        EsgRatingsScreen(
            onBackClick = { handleNavigationEvent(Back) },
        )
    }
}
