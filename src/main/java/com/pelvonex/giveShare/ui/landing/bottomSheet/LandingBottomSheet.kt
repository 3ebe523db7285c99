package com.pelvonex.giveShare.ui.landing.bottomSheet

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LandingBottomSheet : BaseComposeBottomSheet() {

    @Composable
    override fun BottomSheetView() {
        // Continue only hides the sheet and sends no event or navigation.
        LandingBottomSheetContent(
            onContinueButtonClick = { requestHide() }
        )
    }
}
