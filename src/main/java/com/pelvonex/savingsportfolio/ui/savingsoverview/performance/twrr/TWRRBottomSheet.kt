package com.pelvonex.savingsportfolio.ui.savingsoverview.performance.twrr

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

/**
 * The time-weighted rate of return explanation, opened from the performance section's info icon
 * (which the performance view model tracks); its OK button only hides the sheet.
 */
@AndroidEntryPoint
class TWRRBottomSheet : Hilt_TWRRBottomSheet() {

    @Composable
    override fun BottomSheetView() {
        TWRRBottomSheetView(onButtonClick = ::requestHide)
    }
}
