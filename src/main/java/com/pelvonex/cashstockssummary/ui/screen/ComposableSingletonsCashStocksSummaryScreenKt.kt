package com.pelvonex.cashstockssummary.ui.screen

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.pelvonex.cashstockssummary.domain.model.CashStocksSummaryExpandableAccount
import com.pelvonex.cashstockssummary.domain.model.CashStocksSummaryInstrument
import com.pelvonex.cashstockssummary.domain.model.CashStocksSummaryQuantity
import com.pelvonex.cashstockssummary.ui.CashStocksSummaryErrorActionType
import com.pelvonex.cashstockssummary.ui.CashStocksSummaryState
import com.pelvonex.cashstockssummary.ui.viewstate.CashStocksSummaryViewState
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.xui.R
import kotlinx.collections.immutable.persistentListOf

/**
 * The screen in the success state with sample accounts.
 */
internal class SuccessPreviewParameterProvider : PreviewParameterProvider<CashStocksSummaryState> {
    override val values: Sequence<CashStocksSummaryState>
        get() {
            // One quantity of each kind, so every quantity variant appears on the single
            // instrument.
            val quantities = persistentListOf<CashStocksSummaryQuantity>(
                CashStocksSummaryQuantity.Total("5.5"),
                CashStocksSummaryQuantity.Owned("4.5"),
                CashStocksSummaryQuantity.Blocked("3.5"),
                CashStocksSummaryQuantity.Fractional("2.5")
            )
            val instruments = persistentListOf(
                CashStocksSummaryInstrument(
                    "Instrument 1", "Opis 1", "STC",
                    "https://logos.example/aa_us.png", quantities
                )
            )
            // One account has an instrument, one has an empty list, and one has the trailing flag
            // false. Together they cover both flag values and the empty case.
            val accounts = persistentListOf(
                CashStocksSummaryExpandableAccount("Account #12345", instruments, true),
                CashStocksSummaryExpandableAccount("Account #54321", persistentListOf(), true),
                CashStocksSummaryExpandableAccount("Account #909090", persistentListOf(), false)
            )
            val success = CashStocksSummaryViewState.Success(accounts)
            return sequenceOf(CashStocksSummaryState(success, false))
        }
}

/**
 * The error state with the second state flag false.
 */
internal class ErrorPreviewParameterProvider : PreviewParameterProvider<CashStocksSummaryState> {
    // Error content with a resource icon and a Refresh action type.
    override val values: Sequence<CashStocksSummaryState>
        get() = sequenceOf(
            CashStocksSummaryState(
                CashStocksSummaryViewState.Error(
                    "Title", "Subtitle", R.drawable.ic_error.unwrapResId(), "Action",
                    CashStocksSummaryErrorActionType.Refresh
                ),
                false
            )
        )
}

/**
 * The default state with only isLoading set.
 */
internal class LoadingPreviewParameterProvider : PreviewParameterProvider<CashStocksSummaryState> {
    // Every other state field keeps its default value.
    override val values: Sequence<CashStocksSummaryState>
        get() = sequenceOf(CashStocksSummaryState(isLoading = true))
}

/**
 * The same error as ErrorPreviewParameterProvider but with the second state flag true, so both
 * values of that flag can be compared.
 */
internal class ErrorLoadingPreviewParameterProvider : PreviewParameterProvider<CashStocksSummaryState> {
    // Differs from the error state only in the trailing true.
    override val values: Sequence<CashStocksSummaryState>
        get() = sequenceOf(
            CashStocksSummaryState(
                CashStocksSummaryViewState.Error(
                    "Title", "Subtitle", R.drawable.ic_error.unwrapResId(), "Action",
                    CashStocksSummaryErrorActionType.Refresh
                ),
                true
            )
        )
}
