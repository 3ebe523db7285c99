/*
 * Hosts the card delete confirmation as a Hilt-injected bottom sheet. It reads the next eligible
 * creation date from navigation arguments and reports a confirmed delete as a fragment result.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.delete

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class EWalletCardDeleteBottomSheet : Hilt_EWalletCardDeleteBottomSheet() {
    private val args by navArgs<EWalletCardDeleteBottomSheetArgs>()

    @Composable
    override fun BottomSheetView() {
        // Confirming sends an empty bundle under cardDeleteResultRequestKey. The deletion itself
        // is left to whichever listener is registered for that key.
        EWalletCardDeleteBottomSheetView(
            nextEligibleCreationDate = args.nextEligibleCreationDate,
            onDeleteClick = {
                dismiss()
                setFragmentResult("cardDeleteResultRequestKey", bundleOf())
            },
            onDismissClick = { dismiss() },
        )
    }

    companion object
}
