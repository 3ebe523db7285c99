package com.pelvonex.savingsportfolio.ui.savingsoverview.performance.twrr

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

/**
 * What the time-weighted rate of return is; its button hides the sheet.
 */
@AndroidEntryPoint
class TWRRBottomSheet : Hilt_TWRRBottomSheet() {

    @Composable
    override fun BottomSheetView() {
        TWRRBottomSheetView(
            onButtonClick = ::requestHide
        )
    }
}
