/*
 * Hosts the change-account bottom sheet. A view model built from the navigation arguments supplies
 * state that the Compose view renders, and user events are passed back to that view model.
 * Navigation events and effects are collected only while the sheet is at least started. When an
 * account is chosen, its number is published as a fragment result together with the transfer
 * direction indicator, and then the sheet navigates back.
 */
package com.pelvonex.internalTransfers.ui.changeAccount

import android.app.Dialog
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs

import com.pelvonex.navigationCenter.navigation.ui.direction.Back

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ChangeAccountBottomSheet : Hilt_ChangeAccountBottomSheet() {

    private val args: ChangeAccountBottomSheetArgs by navArgs()

    // The view model is created through its assisted factory with values taken from the navigation arguments.
    private val viewModel: ChangeAccountBottomSheetViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<ChangeAccountBottomSheetViewModel.IFactory> { factory ->
                factory.create(
                    args.transferDirectionIndicator,
                    args.tradingAccountsList.toList(),
                )
            }
        }
    )

    @Composable
    override fun BottomSheetView() {
        // Collection pauses when the lifecycle drops below its active state, so the view
        // recomposes with new state only while it is visible.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        ChangeAccountBottomSheetView(
            state = state,
            onEvent = viewModel::onNewEvent,
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Subscriptions are set up before the dialog is created, and flowWithLifecycle pauses them
        // below STARTED, so navigation events are handled only while the sheet is visible.
        viewModel.flow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { handleNavigationEvent(it) }
            .launchIn(lifecycleScope)
        viewModel.effectFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { handleEffect(effect = it) }
            .launchIn(lifecycleScope)
        return super.onCreateDialog(savedInstanceState)
    }

    private fun handleEffect(effect: ChangeAccountBottomSheetEffect) {
        when (effect) {
            is ChangeAccountBottomSheetEffect.SetAccountNumberAsResult ->
                sendResultAndClose(accountNumber = effect.accountNumber)
        }
    }

    private fun sendResultAndClose(accountNumber: Long) {
        val bundle = bundleOf(
            "changeAccountBottomSheetBundleAccountNumberKey" to accountNumber,
            "changeAccountBottomSheetBundleIndicatorKey" to args.transferDirectionIndicator,
        )
        // The bundle carries the indicator from the arguments alongside the account number, so a
        // listener on this request key receives both values.
        setFragmentResult("changeAccountBottomSheetRequestKey", bundle)
        // Navigating back only after setFragmentResult means the result is already set when the
        // sheet closes.
        handleNavigationEvent(Back)
    }
}
