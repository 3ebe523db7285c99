/*
 * Maps each account type one-to-one onto the section type of the same name, UNKNOWN included.
 */
package com.pelvonex.portfolio.domain.sections.mapper

import com.pelvonex.portfolio.domain.account.model.AccountType
import com.pelvonex.portfolio.domain.sections.model.SectionType

/**
 * There is no else branch, so a new account type needs its own branch here before this compiles.
 */
fun AccountType.toSectionType(): SectionType = when (this) {
    AccountType.SAVINGS_PORTFOLIO -> SectionType.SAVINGS_PORTFOLIO
    AccountType.BONDS -> SectionType.BONDS
    AccountType.IKE -> SectionType.IKE
    AccountType.IKZE -> SectionType.IKZE
    AccountType.ISA -> SectionType.ISA
    AccountType.PEA -> SectionType.PEA
    AccountType.UNKNOWN -> SectionType.UNKNOWN
}
