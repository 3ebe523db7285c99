/*
 * Renders the sheet for the account type taken from navigation arguments, with its single button
 * calling requestHide.
 */
package com.pelvonex.save.ui.save.bottomsheet.waitForRealActivation

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class WaitForRealActivationBottomSheet : Hilt_WaitForRealActivationBottomSheet() {

    /**
     * Read lazily on first access, so fromBundle throws only once the type is first used if it is
     * missing or null.
     */
    private val args by navArgs<WaitForRealActivationBottomSheetArgs>()

    @Composable
    override fun BottomSheetView() {
        val type = args.retirementAccountType
        WaitForRealActivationBottomSheetView(
            retirementAccountType = type,
            onCloseClick = ::requestHide,
        )
    }
}
