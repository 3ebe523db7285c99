/*
 * Shows a quit confirmation bottom sheet for verification, where one callback just hides the sheet
 * and the other pops the navigation back stack through a fixed destination.
 */
package com.pelvonex.onboarding.ui.bottomsheets

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.pelvonex.onboarding.R
import com.pelvonex.onboardingCommon.components.bottomsheets.QuitBottomSheetView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VerificationQuitBottomSheet : Hilt_VerificationQuitBottomSheet() {

    @Composable
    override fun BottomSheetView() {
        // The first callback only hides the sheet and leaves navigation untouched.
        QuitBottomSheetView(
            { requestHide() },
            {
                // Leaves the flow, removing the target destination from the back stack too
                findNavController().popBackStack(
                    R.id.resourceIdQ,
                    true
                )
            }
        )
    }
}
