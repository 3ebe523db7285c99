/*
 * Finds the retirement account of one type. When several accounts share that type, the first in
 * list order wins, and no match yields null.
 */
package com.pelvonex.save.domain.model

fun SaveConfiguration.isaAccount(): SaveRetireAccount? =
    retirementAccounts.firstOrNull { account -> account.retirementAccountType == SaveRetirementAccountType.ISA }

fun SaveConfiguration.ikeAccount(): SaveRetireAccount? =
    retirementAccounts.firstOrNull { account -> account.retirementAccountType == SaveRetirementAccountType.IKE }
