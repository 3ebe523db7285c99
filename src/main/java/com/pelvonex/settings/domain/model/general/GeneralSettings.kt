/*
 * Immutable, value-compared snapshot of general settings: a set of confirmation-disabled accounts
 * plus display toggles.
 */
package com.pelvonex.settings.domain.model.general

data class GeneralSettings(
    val confirmationDisabledAccounts: Set<String>,
    val keepScreenOn: Boolean,
    val showPositionsAndOrdersOnChart: Boolean,
    val showMarketDepth: Boolean,
    val showDrawingsOnSmallChart: Boolean,
    val showRolloversOnChart: Boolean,
)
