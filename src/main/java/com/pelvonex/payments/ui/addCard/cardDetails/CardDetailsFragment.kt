/*
 * Shows the card details screen by rendering CardDetailsPage from the view model's state and
 * effect flows and passing page events back to the view model. It also handles the view model's
 * navigation events, marks the window secure while the view exists, and reports analytics on each
 * resume.
 */
package com.pelvonex.payments.ui.addCard.cardDetails

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelvonex.architecture.ui.fragment.ext.setSoftInputMode
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.payments.ui.addCard.cardDetails.analytics.ICardDetailsAnalytics
import com.pelvonex.xui.SoftInputMode
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class CardDetailsFragment : Hilt_CardDetailsFragment() {

    @Inject
    internal lateinit var analytics: ICardDetailsAnalytics

    override val featureKey = FeatureKey.PAYMENTS
    private val viewModel: CardDetailsViewModel by viewModels()

    @Composable
    override fun FragmentView() {
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        // The effect flow holds no current value, so None is shown until the view model emits its
        // first effect.
        val effect by viewModel
            .effectFlow
            .collectAsStateWithLifecycle(initialValue = CardDetailsEffect.None)

        CardDetailsPage(
            state = state,
            onNewEvent = viewModel::onNewEvent,
            effect = effect,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navigationFlow = viewModel.flow
        lifecycleScope.launch {
            // flowWithLifecycle suspends collection below STARTED and restarts it on return, so
            // navigation events are not handled while the fragment is in the background.
            navigationFlow.flowWithLifecycle(lifecycle).collect { navigationEvent -> handleNavigationEvent(navigationEvent) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // FLAG_SECURE keeps the activity window out of screenshots and screen recordings while
        // card data can be entered.
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE,
        )
        super.onViewCreated(view, savedInstanceState)
        setSoftInputMode(softInputMode = SoftInputMode.ADJUST_RESIZE)
    }

    override fun onResume() {
        super.onResume()
        analytics.track()
    }

    override fun onDestroyView() {
        // The flag belongs to the activity window, so it is cleared here to avoid leaving later
        // screens in the same activity secure.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onDestroyView()
    }
}
