/*
 * Holds two separate consent lists, agreements and statements.
 */
package com.pelvonex.retirementAccount.domain.model

data class AccountConsents(
    val agreements: List<Consent>,
    val statements: List<Consent>
)
