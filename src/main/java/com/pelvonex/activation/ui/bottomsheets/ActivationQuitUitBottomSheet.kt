/*
 * Renders the shared quit bottom sheet for the activation flow and wires its two buttons to this
 * sheet's own dismissal and to the navigation controller.
 */
package com.pelvonex.activation.ui.bottomsheets

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.pelvonex.activation.R
import com.pelvonex.onboardingCommon.components.bottomsheets.QuitBottomSheetView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActivationQuitUitBottomSheet : Hilt_ActivationQuitUitBottomSheet() {

    @Composable
    override fun BottomSheetView() {
        QuitBottomSheetView(
            onBackClick = ::requestHide,
            onQuitClick = {
                // Leaves the whole activation flow, including its start destination
                findNavController().popBackStack(
                    R.id.activationNavGraph,
                    true
                )
            })
    }
}
