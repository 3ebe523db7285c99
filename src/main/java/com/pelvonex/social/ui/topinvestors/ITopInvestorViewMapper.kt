/*
 * Defines how domain investors are turned into view states for the top-investors list.
 */
package com.pelvonex.social.ui.topinvestors

import com.pelvonex.social.common.investor.InvestorViewState
import com.pelvonex.social.domain.model.investor.Investor

interface ITopInvestorViewMapper {
    fun mapInvestors(investors: List<Investor>): List<InvestorViewState>
}
