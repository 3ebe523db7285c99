/*
 * Contract for building an allocation row from a fund, its weight, buffer and minimum allocation.
 */
package com.pelvonex.savingsportfolio.ui.adapter.selectallocation

import com.pelvonex.savingsportfolio.domain.model.Fund

interface IAllocationFundItemFactory {

    fun createAllocationFundItem(fund: Fund, weight: Int, buffer: Int, minAllocation: Int): AllocationFundItem
}
