/*
 * Hosts the account activation bottom sheet. It reads the account type from navigation arguments
 * and renders ActivateRealBottomSheetView with it. The primary action goes to the injected
 * verification use case, and the secondary action goes to requestHide.
 */
package com.pelvonex.save.ui.save.bottomsheet.activateRealBottomSheet

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import com.pelvonex.onboardingCommon.components.IStartVerificationUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class ActivateRealBottomSheet : Hilt_ActivateRealBottomSheet() {
    /**
     * Resolved lazily from the fragment's arguments through fromBundle on first access, so a
     * missing or null account type throws when BottomSheetView first reads it.
     */
    private val navArgs by navArgs<ActivateRealBottomSheetArgs>()

    @Inject
    lateinit var startVerificationUseCase: IStartVerificationUseCase

    override fun requestHide() {
        super.requestHide()
    }

    @Composable
    override fun BottomSheetView() {
        ActivateRealBottomSheetView(
            retirementAccountType = navArgs.retirementAccountType,
            onStartVerificationClick = {
                startVerificationUseCase.start(requireActivity())
            },
            onCloseClick = ::requestHide,
        )
    }
}
