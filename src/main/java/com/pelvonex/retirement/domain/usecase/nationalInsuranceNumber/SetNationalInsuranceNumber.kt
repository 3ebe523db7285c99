/*
 * Passes a national insurance number to the repository, the counterpart of
 * GetNationalInsuranceNumber.
 */
package com.pelvonex.retirement.domain.usecase.nationalInsuranceNumber

import javax.inject.Inject
import com.pelvonex.retirement.data.repository.nationalInsuranceNumber.INationalInsuranceNumberRepository

class SetNationalInsuranceNumber @Inject constructor(
    private val nationalInsuranceNumberRepository: INationalInsuranceNumberRepository
) {

    /**
     * The string is forwarded as given, with no trimming, format check or empty-string handling
     * here.
     */
    fun setNumber(nationalInsuranceNumber: String) {
        nationalInsuranceNumberRepository.setNationalInsuranceNumber(nationalInsuranceNumber = nationalInsuranceNumber)
    }
}
