package com.pelvonex.withdrawals.ui.withdrawalFee

import androidx.compose.runtime.Composable
import androidx.navigation.navArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WithdrawalFeeBottomSheet : BaseBottomSheet() {

    /**
     * Read lazily from the fragment arguments, so fromBundle throws on first access if the values
     * key is absent.
     */
    private val args by navArgs<WithdrawalFeeBottomSheetArgs>()

    // Missing values are passed on as null; the view is shown either way.
    @Composable
    override fun BottomSheetView() {
        WithdrawalFeeBottomSheetView(
            feePercentage = args.withdrawalFeeBottomSheetValues?.feePercentage,
            feeAmount = args.withdrawalFeeBottomSheetValues?.feeAmount,
            minAmount = args.withdrawalFeeBottomSheetValues?.minAmount,
            currency = args.withdrawalFeeBottomSheetValues?.currency,
            onClose = ::dismissBottomSheet
        )
    }
}
