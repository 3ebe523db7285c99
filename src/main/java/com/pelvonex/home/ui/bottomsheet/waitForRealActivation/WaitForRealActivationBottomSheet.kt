/*
 * Shows a bottom sheet whose Compose content is built from the retirementType navigation argument,
 * with the close button wired to requestHide.
 */
package com.pelvonex.home.ui.bottomsheet.waitForRealActivation

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint

@Suppress("SpreadOperator")
@AndroidEntryPoint
class WaitForRealActivationBottomSheet : Hilt_WaitForRealActivationBottomSheet() {

    /**
     * Read lazily from the fragment arguments on first access.
     */
    private val args: WaitForRealActivationBottomSheetArgs by navArgs()

    @Composable
    override fun BottomSheetView() {
        WaitForRealActivationBottomSheetView(
            retirementType = args.retirementType,
            onCloseClick = ::requestHide,
        )
    }
}
