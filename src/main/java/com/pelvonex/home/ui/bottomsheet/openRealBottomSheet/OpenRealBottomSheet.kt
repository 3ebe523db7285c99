/*
 * Hosts the open-real-account bottom sheet. It reads the retirement type from the navigation
 * arguments and passes it to the composable view. The primary button navigates onward and the
 * secondary button hides the sheet.
 */
package com.pelvonex.home.ui.bottomsheet.openRealBottomSheet

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import com.pelvonex.navigationCenter.navigation.ui.direction.status.OpenRealAccountDirections
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OpenRealBottomSheet : Hilt_OpenRealBottomSheet() {
    /**
     * Built lazily from the fragment's arguments through OpenRealBottomSheetArgs.fromBundle, so a
     * missing retirementType fails on first access.
     */
    private val args: OpenRealBottomSheetArgs by navArgs()

    @Composable
    override fun BottomSheetView() {
        OpenRealBottomSheetView(
            retirementType = args.retirementType,
            onOpenRealClick = { handleNavigationEvent(OpenRealAccountDirections) },
            onCloseClick = ::requestHide
        )
    }
}
