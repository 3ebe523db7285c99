/*
 * Shows a bottom sheet whose texts depend on the retirement type from the navigation arguments.
 * Its primary button starts verification from the hosting activity, and its secondary button hides
 * the sheet.
 */
package com.pelvonex.home.ui.bottomsheet.activateRealBottomSheet

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import com.pelvonex.onboardingCommon.components.IStartVerificationUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ActivateRealBottomSheet : Hilt_ActivateRealBottomSheet() {

    @Inject
    lateinit var startVerificationUseCase: IStartVerificationUseCase

    /**
     * The arguments are read lazily on first access, so they are parsed from the fragment's
     * arguments only when the view is first composed.
     */
    private val navArgs: ActivateRealBottomSheetArgs by navArgs()

    @Composable
    override fun BottomSheetView() {
        ActivateRealBottomSheetView(
            retirementType = navArgs.retirementType,
            onStartVerificationClick = {
                startVerificationUseCase.start(requireActivity())
            },
            onCloseClick = ::requestHide
        )
    }
}
