/*
 * Shows a full-size popup with a title, two titled paragraphs and one OK button, all built from
 * localized strings. Each resume of the sheet reports the info screen to analytics. The OK tap is
 * forwarded to the ViewModel, which reports it, and then the sheet closes.
 */
package com.pelvonex.savingsportfolio.ui.withdrawal.details

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.pelvonex.designsystem.profit.components.PopupText
import com.pelvonex.designsystem.profit.components.PopupTextButtons
import com.pelvonex.designsystem.profit.components.PopupTextParagraphViewState
import com.pelvonex.designsystem.profit.components.PopupTextViewState
import com.pelvonex.localizations.R
import com.pelvonex.savingsportfolio.ui.withdrawal.analytics.IWithdrawalAnalytics
import com.pelvonex.xui.compose.lokaliseString
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf

@AndroidEntryPoint
class WithdrawalDetailsBottomSheet : Hilt_WithdrawalDetailsBottomSheet() {

    /**
     * The ViewModel is created lazily on first access, which in this class is the OK tap in
     * onDismissBottomSheet.
     */
    private val viewModel: WithdrawalDetailsViewModel by viewModels()

    /**
     * The fragment uses this only for the shown-screen event; the OK tap is tracked through the
     * ViewModel instead.
     */
    @Inject
    lateinit var analytics: IWithdrawalAnalytics

    @Composable
    override fun BottomSheetView() {
        PopupText(
            viewState = PopupTextViewState(
                title = lokaliseString(R.string.f40),
                paragraphs = persistentListOf(
                    PopupTextParagraphViewState(
                        title = lokaliseString(R.string.N40),
                        description = lokaliseString(R.string.L40)
                    ),
                    PopupTextParagraphViewState(
                        title = lokaliseString(R.string.M40),
                        description = lokaliseString(R.string.K40)
                    )
                ),
                buttons = PopupTextButtons.One(
                    text = lokaliseString(R.string.e40),
                    onClick = ::onDismissBottomSheet
                )
            ),
            modifier = Modifier.fillMaxSize()
        )
    }

    /**
     * This runs on every resume, so coming back to the sheet from the background reports it again.
     */
    override fun onResume() {
        super.onResume()
        analytics.showWithdrawalInfo()
    }

    /**
     * The event is sent first, then the sheet closes; the ViewModel only records analytics, so
     * nothing here waits for a result.
     */
    private fun onDismissBottomSheet() {
        viewModel.onEvent(WithdrawalDetailsEvent.OnOkClick)
        dismiss()
    }
}
