/*
 * Lists the kinds of entry a recurring-payment entry record can hold.
 */
package com.pelvonex.paymentsNetwork.dataStore

enum class EntryType {
    InvestmentPlans,
}
