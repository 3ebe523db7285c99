/*
 * Hosts the read-more sheet as a Hilt-injected fragment that forwards its navigation arguments to
 * the composable view and routes both buttons to one hide request.
 */
package com.pelvonex.withdrawals.ui.readMore

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs

import dagger.hilt.android.AndroidEntryPoint

/**
 * Bottom sheet displaying a long description paired with the bank account number.
 */
@AndroidEntryPoint
class ReadMoreBottomSheet : Hilt_ReadMoreBottomSheet() {

    /**
     * Read lazily from the fragment's arguments on first access.
     */
    private val args: ReadMoreBottomSheetArgs by navArgs()

    @Composable
    override fun BottomSheetView() {
        ReadMoreBottomSheetView(
            bankAccountNumber = args.bankAccountNumber,
            contentText = args.contentText,
            onGotItClick = ::dismissBottomSheet,
            onCloseIconClick = ::dismissBottomSheet
        )
    }

    /**
     * Shared by both callbacks, so "Got it" and the close icon act alike.
     */
    private fun dismissBottomSheet() {
        requestHide()
    }
}
