/*
 * Picks the ESG layout from the current state: stock or ETF content goes to its own page along
 * with the disclaimer callback, while any other state goes to the shared handler with the reload
 * and premium callbacks.
 */
package com.pelvonex.instrumentinfo.ui.content.esg

import androidx.compose.runtime.Composable
import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentStateHandler
import com.pelvonex.instrumentinfo.ui.content.esg.etf.EtfEsgInfoPage
import com.pelvonex.instrumentinfo.ui.content.esg.stock.StockEsgInfoPage

@Composable
fun EsgInfoPage(data: EsgInfoData) {
    val state = data.state
    if (state is EsgInfoState) {
        // EsgInfoState is not sealed, so an EsgInfoState that is neither Stock nor Etf renders
        // nothing here.
        when (state) {
            is EsgInfoState.Content.Stock ->
                StockEsgInfoPage(data.onRiskDisclaimerClick, state)
            is EsgInfoState.Content.Etf ->
                EtfEsgInfoPage(data.onRiskDisclaimerClick, state)
        }
    } else {
        InstrumentInfoContentStateHandler(data.state, data.onReload, data.onPremiumButtonClick)
    }
}
