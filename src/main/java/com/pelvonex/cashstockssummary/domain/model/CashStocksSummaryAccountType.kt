/*
 * Account kinds in a summary; headers label UNKNOWN like MY_TRADES.
 */
package com.pelvonex.cashstockssummary.domain.model

enum class CashStocksSummaryAccountType {
    SOCIAL_COMMUNITY,
    MY_TRADES,
    BOND,
    IKE,
    IKZE,
    PEA,
    ISA,
    INVESTMENT_PLANS,
    UNKNOWN
}
