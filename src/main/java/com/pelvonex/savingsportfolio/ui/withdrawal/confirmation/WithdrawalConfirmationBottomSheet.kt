/*
 * Shows a confirmation bottom sheet for a savings-portfolio withdrawal and passes the user's
 * choice to a view model. The view model is built lazily by an injected factory from three
 * navigation arguments: the amount, the portfolio id and the withdraw-all flag. The Compose
 * content observes the view model's state LiveData, and a separate navigation LiveData is observed
 * once the fragment view exists. The withdraw button only sends an event to the view model, while
 * cancel sends its own event and then closes the sheet. An analytics screen event is sent on each
 * resume.
 */
package com.pelvonex.savingsportfolio.ui.withdrawal.confirmation

import android.os.Bundle
import android.view.View

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.navArgs

import com.pelvonex.designsystem.profit.components.ButtonsArrangementData
import com.pelvonex.designsystem.profit.components.PopupTextButtons
import com.pelvonex.designsystem.profit.components.PopupTextParagraphViewState
import com.pelvonex.designsystem.profit.components.PopupText
import com.pelvonex.designsystem.profit.components.PopupTextViewState
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.localizations.R as Localization
import com.pelvonex.savingsportfolio.ui.withdrawal.analytics.IWithdrawalAnalytics
import com.pelvonex.xui.compose.XtbLokaliseString

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.collections.immutable.persistentListOf

@AndroidEntryPoint
internal class WithdrawalConfirmationBottomSheet : Hilt_WithdrawalConfirmationBottomSheet() {

    /**
     * Hilt fills this before the lazy viewModel below is first read, which happens in
     * onViewCreated or BottomSheetView.
     */
    @Inject
    lateinit var factory: WithdrawalConfirmationBottomSheetViewModel.IFactory

    @Inject
    lateinit var analytics: IWithdrawalAnalytics

    private val args: WithdrawalConfirmationBottomSheetArgs by navArgs()

    private val viewModel: WithdrawalConfirmationBottomSheetViewModel by viewModels {
        // The SavedStateHandle given to create is not passed on, so the view model is built only
        // from the navigation arguments.
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // The cast assumes this factory is only asked for
                // WithdrawalConfirmationBottomSheetViewModel, which is the class that viewModels
                // requests here.
                @Suppress("UNCHECKED_CAST")
                return factory.create(
                    amount = args.amount,
                    portfolioId = args.portfolioId,
                    isWithdrawAllActive = args.isWithdrawAllActive
                ) as T
            }
        }
    }

    @Composable
    override fun BottomSheetView() {
        // A default WithdrawalConfirmationState is used until the LiveData first emits.
        val state = viewModel.stateLiveData.observeAsState(WithdrawalConfirmationState())
        // Runs on every recomposition and copies the current showLoading flag into the inherited
        // contentVisible holder.
        contentVisible.value = state.value.showLoading

        Box {
            PopupText(
                viewState = PopupTextViewState(
                    title = XtbLokaliseString(resId = Localization.string.withdrawal_confirmation_title),
                    paragraphs = persistentListOf(
                        PopupTextParagraphViewState(
                            description = XtbLokaliseString(resId = Localization.string.withdrawal_confirmation_description)
                        ),
                        PopupTextParagraphViewState(
                            description = XtbLokaliseString(resId = Localization.string.withdrawal_confirmation_details_description),
                            title = when (args.isWithdrawAllActive) {
                                // A true withdraw-all flag gets its own details title, and a false
                                // flag picks the partial-withdrawal title.
                                true -> XtbLokaliseString(resId = Localization.string.withdrawal_confirmation_withdraw_all_title)
                                false -> XtbLokaliseString(resId = Localization.string.withdrawal_confirmation_partial_withdraw_title)
                            }
                        )
                    ),
                    buttons = PopupTextButtons.More(
                        data = persistentListOf(
                            ButtonsArrangementData(
                                text = XtbLokaliseString(resId = Localization.string.withdrawal_confirmation_withdraw_button),
                                onClick = { viewModel.onEvent(WithdrawalConfirmationEvent.OnWithdrawButtonClick) },
                                style = ButtonNew.Style.PRIMARY
                            ),
                            ButtonsArrangementData(
                                text = XtbLokaliseString(resId = Localization.string.withdrawal_confirmation_cancel_button),
                                onClick = ::onDismissBottomSheet,
                                style = ButtonNew.Style.SECONDARY
                            )
                        )
                    )
                ),
                modifier = Modifier.fillMaxWidth()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, so coming back to the sheet from the background records the
        // screen again.
        analytics.showConfirmWithdrawal()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer is removed when the sheet's view is
        // destroyed.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { handleNavigationEvent(it) }
    }

    // Nothing extra to set up; the content is built in BottomSheetView.
    fun setupViews() {}

    private fun onDismissBottomSheet() {
        // The cancel event goes out before dismiss, so the view model hears of it while the sheet
        // is still shown.
        viewModel.onEvent(WithdrawalConfirmationEvent.OnCancelClick)
        dismiss()
    }
}
