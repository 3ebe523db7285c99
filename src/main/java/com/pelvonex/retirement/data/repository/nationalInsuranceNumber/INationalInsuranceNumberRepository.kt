/*
 * Contract for storing a national insurance number string and reading it back.
 */
package com.pelvonex.retirement.data.repository.nationalInsuranceNumber

interface INationalInsuranceNumberRepository {
	fun setNationalInsuranceNumber(nationalInsuranceNumber: String)

	fun get(): String
}
