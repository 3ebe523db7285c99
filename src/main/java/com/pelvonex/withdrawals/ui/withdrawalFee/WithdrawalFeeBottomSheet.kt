package com.pelvonex.withdrawals.ui.withdrawalFee

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WithdrawalFeeBottomSheet : Hilt_WithdrawalFeeBottomSheet() {

    /**
     * Read lazily from the fragment arguments, so fromBundle throws on first access if the values
     * key is absent.
     */
    private val args by navArgs<WithdrawalFeeBottomSheetArgs>()

    // Missing values are passed on as null; the view is shown either way.
    @Composable
    override fun BottomSheetView() {
        WithdrawalFeeBottomSheetView(
            value = args.withdrawalFeeBottomSheetValues?.feePercentage,
            amount = args.withdrawalFeeBottomSheetValues?.feeAmount,
            minAmount = args.withdrawalFeeBottomSheetValues?.minAmount,
            currency = args.withdrawalFeeBottomSheetValues?.currency,
            onGotItClick = ::dismissBottomSheet
        )
    }

    /**
     * The button and the close icon both only hide the sheet.
     */
    private fun dismissBottomSheet() {
        requestHide()
    }
}
