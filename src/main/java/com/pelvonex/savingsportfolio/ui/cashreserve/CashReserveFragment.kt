/*
 * Hosts the cash reserve Compose page in a Hilt-injected fragment. The page's reset callback is
 * sent as OnOkClick and its back callback as OnBackClick. Navigation events from the view model go
 * to handleNavigationEvent.
 */
package com.pelvonex.savingsportfolio.ui.cashreserve

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.savingsportfolio.ui.cashreserve.analytics.ICashReserveAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CashReserveFragment : Hilt_CashReserveFragment() {

    @Inject
    lateinit var analytics: ICashReserveAnalytics

    override val featureKey: FeatureKey = FeatureKey.INVESTMENT_PLANS

    private val viewModel: CashReserveViewModel by viewModels()

    @Composable
    override fun FragmentView() = CashReservePage(
        onResetClick = { viewModel.onEvent(CashReserveEvent.OnOkClick) },
        onBackClick = { viewModel.onEvent(CashReserveEvent.OnBackClick) }
    )

    override fun onResume() {
        super.onResume()
        // This runs in onResume, so the event is sent each time the fragment comes back to the
        // foreground, not only when it is first created.
        analytics.trackHelpOpened()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties the subscription to the view, so it ends when the
        // view is destroyed and is set up again if the view is recreated.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            handleNavigationEvent(event)
        }
    }
}
