/*
 * Shows a Compose bottom sheet that offers to open a real retirement account for the account type
 * passed in as a navigation argument. The primary button starts navigation with
 * OpenRealAccountDirections, and the secondary button hides the sheet.
 */
package com.pelvonex.save.ui.save.bottomsheet.openRealBottomSheet

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import com.pelvonex.architecture.ui.fragment.compose.bottomSheet.BottomSheetComposeFragment
import com.pelvonex.navigationCenter.navigation.ui.direction.status.OpenRealAccountDirections
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class OpenRealBottomSheet : BottomSheetComposeFragment() {

    /**
     * The navArgs delegate builds the arguments lazily on first access, through
     * OpenRealBottomSheetArgs.fromBundle, from the fragment's argument bundle.
     */
    private val navArgs: OpenRealBottomSheetArgs by navArgs()

    override fun requestHide() {
        super.requestHide()
    }

    @Composable
    override fun BottomSheetView() {
        OpenRealBottomSheetView(
            retirementAccountType = navArgs.retirementAccountType,
            onOpenRealClick = {
                handleNavigationEvent(directions = OpenRealAccountDirections)
            },
            onCloseClick = ::requestHide,
        )
    }
}
