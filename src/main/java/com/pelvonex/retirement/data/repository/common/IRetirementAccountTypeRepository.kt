/*
 * Contract for storing one retirement account type and reading it back later.
 */
package com.pelvonex.retirement.data.repository.common

import com.pelvonex.retirementAccount.domain.model.RetirementAccountType

interface IRetirementAccountTypeRepository {
	fun setRetirementAccountType(retirementAccountType: RetirementAccountType)

	fun get(): RetirementAccountType
}
