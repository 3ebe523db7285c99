/*
 * Shows a bottom sheet whose text depends on the retirement type read from its navigation
 * arguments, and hands requestHide to the view as the close-button callback.
 */
package com.pelvonex.home.ui.bottomsheet.openedOnOtherAccount

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class OpenedOnOtherAccountBottomSheet : Hilt_OpenedOnOtherAccountBottomSheet() {

    private val args: OpenedOnOtherAccountBottomSheetArgs by navArgs()

    @Composable
    override fun BottomSheetView() {
        OpenedOnOtherAccountBottomSheetView(
            retirementType = args.retirementType,
            onCloseClick = ::requestHide
        )
    }
}
