/*
 * Analytics hooks for the accounts screen, implemented by AccountsAnalytics.
 */
package com.pelvonex.login.ui.accounts.analytics

interface IAccountsAnalytics {
    fun trackConfirm()
    fun trackAccountListScreen()
    fun trackOpenChat()
}
