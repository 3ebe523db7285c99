/*
 * Single interface for ticket domain logic, joining chart data with market-tab and stop-limit-tab
 * interactions. initialize takes the instrument under both an integer id and a string legacy id,
 * plus input configs and the tab to start on. The active tab, market details and stop-limit
 * details are exposed as Flows, while setExpanded, selectTab and clear return nothing.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.manager

import com.pelvonex.legacychart.IChartData
import com.pelvonex.neworder.cfd.domain.model.ticket.input.InputsConfigs
import com.pelvonex.neworder.cfd.domain.model.ticket.marketdetails.MarketDetails
import com.pelvonex.neworder.cfd.domain.model.ticket.stoplimitdetails.StopLimitDetails
import com.pelvonex.neworder.cfd.domain.model.ticket.tab.TicketTab
import com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.interactions.IMarketTabInteractions
import com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.interactions.IStopLimitTabInteractions
import kotlinx.coroutines.flow.Flow

internal interface ICfdTicketManager : IChartData, IMarketTabInteractions, IStopLimitTabInteractions {
    suspend fun initialize(
        instrumentId: Int,
        legacyInstrumentId: String,
        inputsConfigs: InputsConfigs,
        defaultTab: TicketTab,
    )

    fun observeActiveTab(): Flow<TicketTab>
    fun observeStopLimitDetails(): Flow<StopLimitDetails>
    fun observeMarketDetails(): Flow<MarketDetails>

    fun setExpanded(isExpanded: Boolean)
    fun selectTab(tab: TicketTab)
    fun clear()
}
