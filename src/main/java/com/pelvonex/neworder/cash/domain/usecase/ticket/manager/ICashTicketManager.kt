package com.pelvonex.neworder.cash.domain.usecase.ticket.manager

import com.pelvonex.legacychart.IChartData
import com.pelvonex.neworder.cash.domain.model.ticket.input.InputsConfigs
import com.pelvonex.neworder.cash.domain.model.ticket.tab.TicketTab
import com.pelvonex.neworder.cash.domain.model.ticket.marketdetails.MarketDetails
import com.pelvonex.neworder.cash.domain.model.ticket.stoplimitdetails.StopLimitDetails
import com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.interactions.IMarketTabInteractions
import com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.interactions.IStopLimitTabInteractions
import kotlinx.coroutines.flow.Flow

/**
 * The interface contains definition of methods to manage cash ticket state.
 */
interface ICashTicketManager : IChartData, IMarketTabInteractions, IStopLimitTabInteractions {
    /**
     * Observes the selected ticket tab.
     */
    fun observeActiveTab(): Flow<TicketTab>

    /**
     * Observes the stop-limit tab's details.
     */
    fun observeStopLimitDetails(): Flow<StopLimitDetails>

    /**
     * Observes the market tab's details.
     */
    fun observeMarketDetails(): Flow<MarketDetails>

    /**
     * Initializes cash ticket for given [instrumentId] and [legacyInstrumentId].
     * @param instrumentId New standard instrument id.
     * @param legacyInstrumentId New legacy instrument id.
     * @param inputsConfigs Custom input configs.
     * @param defaultTab Default cash ticket tab choice.
     */
    suspend fun initialize(
        instrumentId: Int,
        legacyInstrumentId: String,
        inputsConfigs: InputsConfigs,
        defaultTab: TicketTab
    )

    /**
     * Selects given [tab].
     */
    fun selectTab(tab: TicketTab)

    /**
     * Clears cash ticket states.
     */
    fun clear()

    /**
     * Sets cash ticket expanded state to [isExpanded].
     */
    fun setExpanded(isExpanded: Boolean)
}
