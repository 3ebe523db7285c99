/*
 * Shows the shared quit confirmation in a bottom sheet, where back only hides the sheet and quit
 * ends the fourthline navigation graph.
 */
package com.pelvonex.fourthline.ui.bottomsheets

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.pelvonex.fourthline.R
import com.pelvonex.onboardingCommon.components.bottomsheets.QuitBottomSheetView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FourthlineQuitBottomSheet : Hilt_FourthlineQuitBottomSheet() {

    @Composable
    override fun BottomSheetView() {
        QuitBottomSheetView(
            onBackClick = { requestHide() },
            // Leaves the whole flow, including the given destination.
            onQuitClick = { findNavController().popBackStack(R.id.fourthline_nav_graph, true) },
        )
    }
}
