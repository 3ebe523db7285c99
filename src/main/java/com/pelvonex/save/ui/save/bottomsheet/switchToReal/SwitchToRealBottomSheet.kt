/*
 * Shows a bottom sheet for the retirement account type passed as a navigation argument, and hides
 * the sheet through requestHide when its button is pressed.
 */
package com.pelvonex.save.ui.save.bottomsheet.switchToReal

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SwitchToRealBottomSheet : Hilt_SwitchToRealBottomSheet() {
    private val args: SwitchToRealBottomSheetArgs by navArgs()
    @Composable
    override fun BottomSheetView() {
        SwitchToRealBottomSheetView(
            retirementAccountType = args.retirementAccountType,
            onCloseClick = ::requestHide
        )
    }
}
