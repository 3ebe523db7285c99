/*
 * Reads the national insurance number as a non-null String from the repository
 * SetNationalInsuranceNumber writes through, unformatted and unchecked.
 */
package com.pelvonex.retirement.domain.usecase.nationalInsuranceNumber

import javax.inject.Inject
import com.pelvonex.retirement.data.repository.nationalInsuranceNumber.INationalInsuranceNumberRepository

class GetNationalInsuranceNumber @Inject constructor(
    private val nationalInsuranceNumberRepository: INationalInsuranceNumberRepository
) {

    fun getNumber(): String {
        return nationalInsuranceNumberRepository.get()
    }
}
