package com.pelvonex.savingsportfolio.ui.savingsoverview.details.esgpillarsdetails

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

/**
 * The ESG pillars explanation, opened from the details page's info icon (which the details view
 * model tracks); its OK button only hides the sheet.
 */
@AndroidEntryPoint
internal class ESGPillarsDetailsBottomSheet : Hilt_ESGPillarsDetailsBottomSheet() {

    @Composable
    override fun BottomSheetView() {
        ESGPillarsDetailsBottomSheetView(onButtonClick = ::requestHide)
    }
}
