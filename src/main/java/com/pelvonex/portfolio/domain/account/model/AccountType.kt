/*
 * Lists the seven account kinds a sub-account balance is tagged with.
 */
package com.pelvonex.portfolio.domain.account.model

enum class AccountType {
    SAVINGS_PORTFOLIO, BONDS, IKE, IKZE, ISA, PEA, UNKNOWN
}
