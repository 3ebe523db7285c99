package com.pelvonex.designsystem.profit.componentsnew

import com.pelvonex.designsystem.profit.icons.ProfitImageType

interface MoneyInput {

    /**
     * Bundles the currency's flag, text and click handler; showSelect may also be null.
     */
    data class Currency(
        val flag: ProfitImageType.Res,
        val text: String,
        val onCurrencyClick: () -> Unit,
        val showSelect: Boolean?,
    )

    enum class Size { S, M, L }
    enum class State { ENABLED, DISABLED, ERROR, READ_ONLY }
}
