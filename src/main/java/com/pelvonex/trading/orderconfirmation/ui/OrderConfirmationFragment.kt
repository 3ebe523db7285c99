/*
 * Shows an order confirmation screen in Compose, driven by a view model that is built from the
 * navigation arguments. The view model's state LiveData decides whether an error screen or the
 * confirmation screen is shown. Every user action, including the hardware back press, goes back to
 * the view model as an OrderConfirmationEvent. One-off effects reach HandleEffect, which can
 * either hand a ConfirmationResult to the previous screen and go up, or leave the whole
 * confirmation graph. Navigation events from the view model are observed separately once the view
 * exists.
 */
package com.pelvonex.trading.orderconfirmation.ui

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pelvonex.navigationCenter.navigation.ui.ext.CallOnBack
import com.pelvonex.trading.orderconfirmation.R
import com.pelvonex.trading.orderconfirmation.domain.confirmationresult.model.ConfirmationResult
import com.pelvonex.trading.orderconfirmation.ui.analytics.IOrderConfirmationAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OrderConfirmationFragment : Hilt_OrderConfirmationFragment() {

    @Inject
    internal lateinit var viewModelFactory: OrderConfirmationViewModel.IOrderConfirmationViewModelFactory
    @Inject lateinit var orderConfirmationAnalytics: IOrderConfirmationAnalytics

    private val navArgs: OrderConfirmationFragmentArgs by navArgs()
    /**
     * The SavedStateHandle passed in is ignored, and the view model is built only from
     * confirmationData, confirmType and ipaxExecutor in the nav args. Because viewModels is lazy,
     * the factory runs on first access, after Hilt has injected viewModelFactory.
     */
    private val viewModel by viewModels<OrderConfirmationViewModel> {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T {
                return viewModelFactory.create(
                    this@OrderConfirmationFragment.navArgs.confirmationData,
                    this@OrderConfirmationFragment.navArgs.confirmType,
                    this@OrderConfirmationFragment.navArgs.ipaxExecutor,
                ) as T
            }
        }
    }

    /**
     * These are unchecked casts. toState treats the value as non-null, which holds because
     * observeAsState below is seeded with initialState.
     */
    private fun State<*>.toEffect() = value as OrderConfirmationEffect?
    private fun State<*>.toState() = value as OrderConfirmationState

    @Composable
    override fun FragmentView() {
        // Seeding with initialState gives the first composition a state before the LiveData emits
        // anything.
        val state = viewModel.stateLiveData.observeAsState(viewModel.initialState)
        val errorViewState = state.toState().errorViewState
        val confirmationViewState = state.toState().viewState
        val doNotConfirmStatus = state.toState().doNotConfirmStatus
        val buttonState = state.toState().buttonState

        // An error view state takes precedence over the confirmation view state. When both are
        // null nothing is drawn, but effects are still handled below.
        when {
            errorViewState != null -> {
                OrderConfirmationErrorScreen(
                    errorViewState = errorViewState,
                    onBackClick = { viewModel.handleEvent(OrderConfirmationEvent.OnArrowBackClicked) },
                    onPrimaryButtonClick = { errorType -> viewModel.handleEvent(OrderConfirmationEvent.PrimaryButtonErrorClicked(errorType)) },
                    onSecondaryButtonClick = { errorType -> viewModel.handleEvent(OrderConfirmationEvent.SecondaryButtonErrorClicked(errorType)) },
                    modifier = Modifier.fillMaxSize(),
                )
            }
            confirmationViewState != null -> {
                OrderConfirmationScreen(
                    viewState = confirmationViewState,
                    buttonState = buttonState,
                    doNotConfirmStatus = doNotConfirmStatus,
                    confirmOrder = { viewModel.handleEvent(OrderConfirmationEvent.ConfirmOrder) },
                    onBackClicked = { viewModel.handleEvent(OrderConfirmationEvent.OnArrowBackClicked) },
                    onCheckedChange = { isChecked -> viewModel.handleEvent(OrderConfirmationEvent.OnCheckedChange(isChecked)) },
                    onDetailsRowClicked = { detailsRow -> viewModel.handleEvent(OrderConfirmationEvent.DetailsRowClicked(detailsRow)) },
                    onWarningClicked = { warningType -> viewModel.handleEvent(OrderConfirmationEvent.OnWarningClicked(warningType)) },
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }

        // This runs on every composition, whichever branch above was taken. HandleEffect receives
        // the current effect together with clearEffects and the two navigation actions defined
        // below.
        HandleEffect(
            effect = viewModel.getEffects().observeAsState().toEffect(),
            clearEffect = viewModel::clearEffects,
            setConfirmResultAndGoBack = ::setConfirmResultAndGoBack,
            leaveConfirmation = ::leaveConfirmation,
        )
    }

    /**
     * Pops up to and including the confirmation graph itself, so all its screens leave the back
     * stack at once, unlike navigateUp, which moves a single step.
     */
    private fun leaveConfirmation() {
        findNavController().popBackStack(R.id.order_confirmation_graph, true)
    }

    /**
     * Both the request key and the bundle key come from the result's key(), so the calling screen
     * must listen with that same request key. The result is set before navigateUp so it is already
     * stored when that screen comes back.
     */
    private fun setConfirmResultAndGoBack(confirmationResult: ConfirmationResult) {
        setFragmentResult(
            confirmationResult.key().requestKey,
            bundleOf(confirmationResult.key().bundleKey to confirmationResult)
        )
        findNavController().navigateUp()
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, so returning from another screen or app counts as a new screen
        // view.
        orderConfirmationAnalytics.trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed
        // and is added again for a recreated view.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { navDirections ->
            handleNavigationEvent(navDirections)
        }

        val activity = requireActivity()
        // Bound to viewLifecycleOwner, so the callback goes away with the view and is not
        // registered twice after the view is recreated.
        activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            object : CallOnBack {
                override fun callBack() {
                    // Disabled for the duration of the call so the dispatcher hands the back press on instead of back to this callback
                    isEnabled = false
                    activity.onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
            // The hardware back press is consumed here and passed to the view model as
            // OnHardwareBackClicked.
            viewModel.handleEvent(OrderConfirmationEvent.OnHardwareBackClicked)
        }
    }
}
