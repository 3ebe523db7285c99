/*
 * Holds three flags that choose which home information is shown.
 */
package com.pelvonex.home.domain.model

data class InformationConfiguration(
    val showEWallet: Boolean,
    val showAllAccounts: Boolean,
    val showTotalValue: Boolean,
)
