package com.pelvonex.neworder.cash.domain.model.ticket.config

import com.pelvonex.neworder.cash.domain.model.ticket.input.InputsConfigs
import com.pelvonex.neworder.cash.domain.model.ticket.tab.TicketTab
import com.pelvonex.neworder.cash.domain.model.topbar.TopbarData

/**
 * Holds Ticket configured values.
 */
data class TicketConfig(
    val topbarData: TopbarData,
    val inputsConfigs: InputsConfigs,
    val defaultTab: TicketTab,
    val accountCurrency: String,
)
