/*
 * Pairs an account id with the instrument groups held for that account.
 */
package com.pelvonex.instruments.domain.instrumentgroup

data class AccountInstrumentGroups(val accountId: String, val groups: List<InstrumentGroup>)
