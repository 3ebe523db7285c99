/*
 * Shows the legacy order confirmation by reusing the trading order-confirmation view model and
 * Compose screens. The navigation arguments are converted to trading confirmation data when the
 * view model is first needed. The composed UI observes the view model's state and sends user
 * actions back as OrderConfirmationEvent values. Effects go to HandleEffect, whose callbacks can
 * leave the screen; leaving may first post a legacy ConfirmationResult through the fragment result
 * API under that result's own keys. Navigation events are observed separately once the view
 * exists.
 */
package com.pelvonex.orderconfirmationlegacy.ui

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.compose.runtime.livedata.observeAsState
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pelvonex.architecture.ui.utils.assistedViewModel
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.mapper.toConfirmedResult
import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.mapper.toTradingConfirmationData
import com.pelvonex.orderconfirmationlegacy.domain.confirmationresult.model.ConfirmationResult
import com.pelvonex.trading.orderconfirmation.ui.analytics.IOrderConfirmationAnalytics
import com.pelvonex.trading.orderconfirmation.domain.confirmorder.model.ConfirmType
import com.pelvonex.trading.orderconfirmation.ui.HandleEffect
import com.pelvonex.trading.orderconfirmation.ui.OrderConfirmationEffect
import com.pelvonex.trading.orderconfirmation.ui.OrderConfirmationErrorScreen
import com.pelvonex.trading.orderconfirmation.ui.OrderConfirmationEvent
import com.pelvonex.trading.orderconfirmation.ui.OrderConfirmationScreen
import com.pelvonex.trading.orderconfirmation.ui.OrderConfirmationViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.pelvonex.trading.orderconfirmation.domain.confirmationresult.model.ConfirmationResult as TradingConfirmationResult

@AndroidEntryPoint
class OrderConfirmationFragment : Hilt_OrderConfirmationFragment() {

    /**
     * The trading confirmation serves these screens: the legacy order is handed to it in its form,
     * as a CFD order on the default executor.
     */
    @Inject
    internal lateinit var viewModelFactory: OrderConfirmationViewModel.IOrderConfirmationViewModelFactory

    @Inject
    lateinit var orderConfirmationAnalytics: IOrderConfirmationAnalytics

    /**
     * Read lazily from the fragment arguments, so it is only valid once the fragment has its
     * arguments.
     */
    private val navArgs: OrderConfirmationFragmentArgs by navArgs()
    /**
     * Built on first access, which converts navArgs at that moment; touching viewModel before
     * arguments exist would fail.
     */
    private val viewModel: OrderConfirmationViewModel by assistedViewModel {
        viewModelFactory.create(navArgs.confirmationData.toTradingConfirmationData(), ConfirmType.CFD, IpaxExecutor.Default)
    }

    @Composable
    override fun FragmentView() {
        // The initial state gives the first composition a value before the LiveData emits
        // anything.
        val uiState by viewModel.stateLiveData.observeAsState(viewModel.initialState)
        val errorState = uiState.errorViewState
        val viewState = uiState.viewState
        // An error state takes priority over the normal view state; if both are null, no screen is
        // drawn, though effects below are still handled.
        if (errorState != null) {
            OrderConfirmationErrorScreen(
                errorViewState = errorState,
                onBackClick = {
                    viewModel.handleEvent(OrderConfirmationEvent.OnArrowBackClicked)
                },
                onPrimaryButtonClick = { type ->
                    viewModel.handleEvent(OrderConfirmationEvent.PrimaryButtonErrorClicked(type))
                },
                onSecondaryButtonClick = { type ->
                    viewModel.handleEvent(OrderConfirmationEvent.SecondaryButtonErrorClicked(type))
                },
                modifier = Modifier.fillMaxWidth()
            )
        } else if (viewState != null) {
            val doNotConfirmStatus = uiState.doNotConfirmStatus
            OrderConfirmationScreen(
                viewState = viewState,
                buttonState = uiState.buttonState,
                doNotConfirmStatus = doNotConfirmStatus,
                confirmOrder = {
                    viewModel.handleEvent(OrderConfirmationEvent.ConfirmOrder)
                },
                onBackClicked = {
                    viewModel.handleEvent(OrderConfirmationEvent.OnArrowBackClicked)
                },
                onCheckedChange = { checked ->
                    viewModel.handleEvent(OrderConfirmationEvent.OnCheckedChange(checked))
                },
                onDetailsRowClicked = { detailsRow ->
                    viewModel.handleEvent(OrderConfirmationEvent.DetailsRowClicked(detailsRow))
                },
                onWarningClicked = { warningType ->
                    viewModel.handleEvent(OrderConfirmationEvent.OnWarningClicked(warningType))
                },
                modifier = Modifier.fillMaxWidth()
            )
        }

        // Effects are observed separately from the UI state, and clearEffects is passed along with
        // them to HandleEffect.
        val effect by viewModel.getEffects().observeAsState()
        HandleEffect(
            effect = effect as OrderConfirmationEffect?,
            clearEffect = viewModel::clearEffects,
            setConfirmResultAndGoBack = { result ->
                when (result) {
                    // The trading result is translated to its legacy counterpart, so the listening
                    // screen receives the legacy ConfirmationResult type.
                    TradingConfirmationResult.SwitchToVolume -> setConfirmResultAndGoBack(ConfirmationResult.SwitchToVolume)
                }
            },
            leaveConfirmation = ::leaveConfirmation
        )
    }

    /**
     * A confirmed order tells the screen that opened it, when that screen listens for its kind.
     */
    private fun leaveConfirmation() {
        // A null result means nothing is posted and the screen only navigates up.
        val confirmedResult = navArgs.confirmationData.toConfirmedResult()
        if (confirmedResult != null) {
            setConfirmResultAndGoBack(confirmedResult)
        } else {
            findNavController().navigateUp()
        }
    }

    private fun setConfirmResultAndGoBack(confirmationResult: ConfirmationResult) {
        // The request key picks which listener gets the result, and the inner result key names the
        // bundle entry holding the ConfirmationResult itself.
        setFragmentResult(
            requestKey = confirmationResult.resultKey.requestKey,
            result = bundleOf(confirmationResult.resultKey.resultKey to confirmationResult)
        )
        // The result is stored before leaving, so the previous screen can pick it up when it
        // becomes active again.
        findNavController().navigateUp()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen from another screen or the background
        // counts as a new screen view.
        orderConfirmationAnalytics.trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and is
        // not added twice when the view is recreated.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { destination ->
            handleNavigationEvent(destination)
        }
    }
}
