/*
 * Shows the landing bottom sheet view through Compose. Its close button calls requestHide to
 * dismiss the sheet.
 */
package com.pelvonex.giveShare.ui.landing.bottomSheet

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LandingBottomSheet : Hilt_LandingBottomSheet() {

    @Composable
    override fun BottomSheetView() {
        LandingBottomSheetView(
            onCloseClick = { requestHide() }
        )
    }
}
