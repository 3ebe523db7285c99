/*
 * Bundles the settings a ticket starts from, including which tab opens first and the account
 * currency as a plain string.
 */
package com.pelvonex.neworder.cfd.domain.model.ticket.config

import com.pelvonex.neworder.cfd.domain.model.ticket.input.InputsConfigs
import com.pelvonex.neworder.cfd.domain.model.ticket.tab.TicketTab
import com.pelvonex.neworder.cfd.domain.model.topbar.TopbarData

data class TicketConfig(
    val topbarData: TopbarData,
    val inputsConfigs: InputsConfigs,
    val defaultTab: TicketTab,
    val accountCurrency: String,
)
