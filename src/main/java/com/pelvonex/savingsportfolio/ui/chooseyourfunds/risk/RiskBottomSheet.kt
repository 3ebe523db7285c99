package com.pelvonex.savingsportfolio.ui.chooseyourfunds.risk

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

/**
 * What a fund's risk score means; OK is tracked and closes the sheet.
 */
@AndroidEntryPoint
class RiskBottomSheet : Hilt_RiskBottomSheet() {

    private val viewModel: RiskBottomSheetViewModel by viewModels()

    @Composable
    override fun BottomSheetView() {
        RiskBottomSheetContent(
            onOkClick = {
                viewModel.handleEvent(RiskBottomSheetEvent.OnOkClick)
                dismiss()
            }
        )
    }
}
