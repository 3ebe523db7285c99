package com.pelvonex.home.ui.bottomsheet.openRealBottomSheet

import androidx.compose.runtime.Composable
import androidx.navigation.navArgs
import com.pelvonex.architecture.ui.fragment.compose.bottomSheet.BottomSheetComposeFragment
import com.pelvonex.navigationCenter.navigation.ui.direction.status.OpenRealAccountDirections
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OpenRealBottomSheet : BottomSheetComposeFragment() {
    /**
     * Read lazily from the fragment arguments; fromBundle throws if retirementType is missing or
     * null.
     */
    private val args: OpenRealBottomSheetArgs by navArgs()

    @Composable
    override fun BottomSheetView() {
        // OK navigates to OpenRealAccountDirections, while close only dismisses the sheet.
        OpenRealBottomSheetView(
            retirementType = args.retirementType,
            onOpenRealClick = { handleNavigationEventNew(OpenRealAccountDirections) },
            onCloseClick = ::dismissBottomSheet
        )
    }
}
