/*
 * Single-method contract for turning a Fund into a FundItem; because it is a fun interface, it can
 * be supplied as a lambda.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds

import com.pelvonex.savingsportfolio.domain.model.Fund
import com.pelvonex.savingsportfolio.ui.adapter.chooseyourfunds.FundItem

fun interface IFundItemFactory {
    fun createFundItem(fund: Fund, selectedFundsIds: List<String>, packageName: String): FundItem
}
