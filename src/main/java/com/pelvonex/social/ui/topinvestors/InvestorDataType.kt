package com.pelvonex.social.ui.topinvestors

import com.pelvonex.social.common.investor.InvestorResultViewState
import com.pelvonex.social.common.investor.InvestorViewState

sealed class InvestorDataType{

    data class Investor(
        val investor: InvestorViewState,
        val onClick: ((InvestorViewState) -> Unit)? = null
    ): InvestorDataType()

    /**
     * This onClick has no default, unlike Investor's; it receives the result that was clicked.
     */
    data class InvestorResult(
        val investor: InvestorResultViewState,
        val onClick: ((InvestorResultViewState) -> Unit)?
    ): InvestorDataType()
}
