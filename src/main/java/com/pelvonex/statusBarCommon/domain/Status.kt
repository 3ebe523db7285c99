/*
 * Lists the possible statuses as a sealed set; ActivateAccount and InvestRealMoney carry data and
 * compare by value.
 */
package com.pelvonex.statusBarCommon.domain

sealed class Status {
    data object Empty : Status() {
        override fun toString() = "Empty"
    }

    data object DepositMoney : Status() {
        override fun toString() = "DepositMoney"
    }

    data object VerifyAccount : Status() {
        override fun toString() = "VerifyAccount"
    }

    /**
     * Omitting the argument gives isTrial false, so ActivateAccount() equals
     * ActivateAccount(false).
     */
    data class ActivateAccount(val isTrial: Boolean = false) : Status() {
        override fun toString() = "ActivateAccount(isTrial=$isTrial)"
    }

    data class InvestRealMoney(
        val action: IntelligentButtonAction,
    ) : Status()
}
