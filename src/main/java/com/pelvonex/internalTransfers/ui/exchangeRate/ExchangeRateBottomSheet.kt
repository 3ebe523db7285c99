/*
 * Shows the exchange rate explanation sheet. It builds its view model from the two fee amounts in
 * the fragment arguments and renders bullet texts derived from them.
 */
package com.pelvonex.internalTransfers.ui.exchangeRate

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import java.math.BigDecimal

/**
 * Explains the exchange rate and its fees; the two fees come in the navigation arguments
 * (TransferSummaryFragmentDirections.toExchangeRate).
 */
@AndroidEntryPoint
class ExchangeRateBottomSheet : Hilt_ExchangeRateBottomSheet() {

    /**
     * The callback hands the fees to the assisted factory and runs only when the view model is
     * first created.
     */
    private val viewModel: ExchangeRateBottomSheetViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<ExchangeRateBottomSheetViewModel.IFactory> { factory ->
                factory.create(
                    weekdaysFee = feeArgument("weekdaysFee"),
                    weekendFee = feeArgument("weekendFee"),
                )
            }
        }
    )

    @Composable
    override fun BottomSheetView() {
        ExchangeRateBottomSheetView(
            onDismissClicked = ::requestHide,
            bulletItemTexts = remember { viewModel.buildBulletItemTexts() },
        )
    }

    /**
     * A missing key or null value becomes zero; for example, arguments without weekendFee give a
     * weekend fee of 0. requireArguments throws if the sheet has no arguments at all.
     */
    private fun feeArgument(key: String): BigDecimal =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(key, BigDecimal::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable(key) as BigDecimal?
        } ?: BigDecimal.ZERO
}
