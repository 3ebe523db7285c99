package com.pelvonex.retirement.domain.usecase.nationalInsuranceNumber

import com.pelvonex.retirement.data.repository.nationalInsuranceNumber.INationalInsuranceNumberRepository

class SetNationalInsuranceNumber(
    private val nationalInsuranceNumberRepository: INationalInsuranceNumberRepository
) {

    /**
     * Passes the string through unchanged, with no format or empty check in this use case.
     */
    fun setNumber(nationalInsuranceNumber: String) {
        nationalInsuranceNumberRepository.setNationalInsuranceNumber(nationalInsuranceNumber = nationalInsuranceNumber)
    }
}
