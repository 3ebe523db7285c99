package com.pelvonex.retirementAccount.domain.usecase

import com.pelvonex.retirementAccount.data.dataProvider.mainAccount.IMainAccountDataProvider

internal class CreateISAAccount(private val mainAccountDataProvider: IMainAccountDataProvider) {

    /**
     * Consents and the national insurance number are saved in one provider call; nothing is
     * returned.
     */
    suspend fun createISAAccount(consents: List<Consent>, nationalInsuranceNumber: String, ) {
        mainAccountDataProvider.saveConsentsAndNationalInsuranceNumber(consents, nationalInsuranceNumber)
    }

}
