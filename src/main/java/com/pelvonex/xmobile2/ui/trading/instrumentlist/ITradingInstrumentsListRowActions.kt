/*
 * Callbacks for instrument list rows, adding list updates, refresh and instrument clicks to the
 * generic item actions.
 */
package com.pelvonex.xmobile2.ui.trading.instrumentlist

import com.pelvonex.xui.list.IItemActions

interface ITradingInstrumentsListRowActions : IItemActions {

    fun onTradingInstrumentsChanged(tradingInstruments: List<TradingInstrumentItem>)

    fun onRowRefresh()

    /**
     * A click passes the legacy string ID, the numeric ID and the category together.
     */
    fun onInstrumentClicked(
            legacyInstrumentId: String,
            instrumentId: Int,
            category: String,
    )

}
