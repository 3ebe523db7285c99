package com.pelvonex.retirementAccount.domain.usecase

import com.pelvonex.retirementAccount.data.dataProvider.mainAccount.IMainAccountDataProvider
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType

internal class CreateRetirementAccount(private val mainAccountDataProvider: IMainAccountDataProvider) {

    /**
     * Beneficiaries, consents and type go to a single provider call; the caller gets no result
     * back.
     */
    suspend fun createRetirementAccount(
        beneficiaries: List<Beneficiary>,
        consents: List<Consent>,
        retirementAccountType: RetirementAccountType
    ) {
        mainAccountDataProvider.saveBeneficiariesAndConsents(beneficiaries, consents, retirementAccountType)
    }

}
