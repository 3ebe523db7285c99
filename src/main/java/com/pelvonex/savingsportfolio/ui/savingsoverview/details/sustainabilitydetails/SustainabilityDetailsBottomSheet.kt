package com.pelvonex.savingsportfolio.ui.savingsoverview.details.sustainabilitydetails

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

/**
 * The sustainability explanation, opened from the details page's info icon; OK is tracked by the
 * view model, then the sheet hides.
 */
@AndroidEntryPoint
internal class SustainabilityDetailsBottomSheet : Hilt_SustainabilityDetailsBottomSheet() {

    private val viewModel: SustainabilityDetailsViewModel by viewModels()

    private fun onOkClick() {
        viewModel.onEvent(SustainabilityDetailsEvent.OnOkClick)
        requestHide()
    }

    @Composable
    override fun BottomSheetView() {
        SustainabilityDetailsBottomSheetView(onButtonClick = ::onOkClick)
    }
}
