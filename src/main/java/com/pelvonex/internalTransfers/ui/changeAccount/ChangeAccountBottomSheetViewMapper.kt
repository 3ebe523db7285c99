package com.pelvonex.internalTransfers.ui.changeAccount

import com.pelvonex.internalTransfers.ui.model.TradingAccountListItem
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.paymentsUi.model.TransferDirectionIndicator
import kotlinx.collections.immutable.toImmutableList
import javax.inject.Inject

/**
 * The header names the side being chosen with the same texts as the transfer screen's account
 * labels ("From" for the origin, "To" for the destination).
 */
internal class ChangeAccountBottomSheetViewMapper @Inject constructor(
    private val stringFormatter: IStringFormatter,
) : IChangeAccountBottomSheetViewMapper {

    override fun map(
        transferDirectionIndicator: TransferDirectionIndicator,
        tradingAccountsList: List<TradingAccountListItem>
    ): ChangeAccountBottomSheetState.Content = ChangeAccountBottomSheetState.Content(
        headerText = stringFormatter.getString(
            if (transferDirectionIndicator == TransferDirectionIndicator.FROM) R.string.nm else R.string.tm
        ),
        accountList = tradingAccountsList.toImmutableList(),
    )
}
