/*
 * Hosts the Compose payment-method page in a Hilt fragment whose view model is built by an
 * assisted factory from the paymentMethods navigation argument. The page renders the view model's
 * state flow and sends user events back through onNewEvent. Navigation directions from the view
 * model's flow drive handleNavigationEvent. Every resume after the first sends OnTryAgainClick to
 * the view model.
 */
package com.pelvonex.payments.ui.paymentMethod

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.payments.ui.paymentMethod.analytics.IPaymentMethodAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch

@Suppress("unused", "PrivatePropertyName")
@AndroidEntryPoint
class PaymentMethodFragment : Hilt_PaymentMethodFragment() {

  private val args: PaymentMethodFragmentArgs by navArgs()
  /**
   * The factory receives args.paymentMethods, so the arguments are first read when the view model
   * is first created.
   */
  private val viewModel: PaymentMethodViewModel by viewModels(
    extrasProducer = {
      defaultViewModelCreationExtras.withCreationCallback<PaymentMethodViewModel.IFactory> { factory ->
        factory.create(args.paymentMethods)
      }
    }
  )

  @Inject
  lateinit var analytics: IPaymentMethodAnalytics

  override val featureKey: FeatureKey = FeatureKey.PAYMENTS

  /**
   * Separates the initial resume from later ones.
   */
  private var isFirstResume = true

  @Composable
  override fun FragmentView() {
    // State is collected only while the lifecycle is at least STARTED.
    val uiState by viewModel.stateFlow.collectAsStateWithLifecycle()
    PaymentMethodPage(
      state = uiState,
      onNewEvent = viewModel::onNewEvent
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Navigates to each emitted destination while the fragment is at least started
    val navigationFlow = viewModel.flow
    // Launching once in onCreate rather than onStart keeps a single collector, which
    // flowWithLifecycle pauses below STARTED and resumes later.
    lifecycleScope.launch {
      navigationFlow
        .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
        .collect { directions -> handleNavigationEvent(directions) }
    }
  }

  override fun onResume() {
    super.onResume()

    // The first resume is skipped, so OnTryAgainClick is sent only on later resumes, for example
    // after the fragment was paused.
    if (!isFirstResume) {
      viewModel.onNewEvent(PaymentMethodEvent.OnTryAgainClick)
    }

    isFirstResume = false
  }
}
