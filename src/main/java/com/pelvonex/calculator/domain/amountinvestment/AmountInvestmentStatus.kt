/*
 * Models amount investment as not available, or available and either selected or not selected.
 */
package com.pelvonex.calculator.domain.amountinvestment

sealed class AmountInvestmentStatus {

    object NotAvailable : AmountInvestmentStatus()

    sealed class Available : AmountInvestmentStatus() {
        object Selected : Available()
        object NotSelected : Available()
    }

}
