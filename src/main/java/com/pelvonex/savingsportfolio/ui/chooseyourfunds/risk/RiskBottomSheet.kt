package com.pelvonex.savingsportfolio.ui.chooseyourfunds.risk

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

/**
 * The risk scale explanation of the fund choice; OK is tracked by the view model, then the sheet
 * hides.
 */
@AndroidEntryPoint
internal class RiskBottomSheet : Hilt_RiskBottomSheet() {

    private val viewModel: RiskBottomSheetViewModel by viewModels()

    private fun onOkClick() {
        viewModel.handleEvent(RiskBottomSheetEvent.OnOkClick)
        requestHide()
    }

    @Composable
    override fun BottomSheetView() {
        RiskBottomSheetContent(onOkClick = ::onOkClick)
    }
}
