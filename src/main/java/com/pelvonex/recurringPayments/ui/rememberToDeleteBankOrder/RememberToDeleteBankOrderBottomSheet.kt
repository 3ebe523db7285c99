/*
 * Shows the bank order reminder as a bottom sheet. Navigation happens both when the user presses
 * its button and when the sheet is dismissed. Both paths resolve a direction from the entry in the
 * navigation arguments, using the same action, so either exit leads to the same destination.
 */
package com.pelvonex.recurringPayments.ui.rememberToDeleteBankOrder

import android.content.DialogInterface
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import com.pelvonex.architecture.ui.fragment.compose.bottomSheet.BottomSheetComposeFragment
import com.pelvonex.recurringPayments.utils.resolveEntryDirection
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RememberToDeleteBankOrderBottomSheet : Hilt_RememberToDeleteBankOrderBottomSheet() {

    private val args by navArgs<RememberToDeleteBankOrderBottomSheetArgs>()

    @Composable
    override fun BottomSheetView() {
        RememberToDeleteBankOrderView {
            handleNavigationEvent(args.recurringPaymentsEntry.resolveEntryDirection(RememberToDeleteBankOrderBottomSheetDirections.actionOnlyDirections()))
        }
    }

    /**
     * The superclass dismissal runs first. Navigation then continues even when the sheet is closed
     * without pressing its button.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        handleNavigationEvent(args.recurringPaymentsEntry.resolveEntryDirection(RememberToDeleteBankOrderBottomSheetDirections.actionOnlyDirections()))
    }
}
