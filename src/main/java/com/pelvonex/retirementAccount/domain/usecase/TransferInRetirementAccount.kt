package com.pelvonex.retirementAccount.domain.usecase

import com.pelvonex.retirementAccount.data.dataProvider.mainAccount.IMainAccountDataProvider
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType

internal class TransferInRetirementAccount(private val mainAccountDataProvider: IMainAccountDataProvider) {

    suspend fun transferInRetirementAccount(
        institutionId: String,
        beneficiaries: List<Beneficiary>,
        consents: List<Consent>,
        retirementAccountType: RetirementAccountType
    ) {
        // Named arguments bind each value by name, so reordering the provider's parameters cannot
        // silently swap these values.
        mainAccountDataProvider.createMainAccount(
            institutionId = institutionId,
            beneficiaries = beneficiaries,
            consents = consents,
            retirementAccountType = retirementAccountType
        )
    }

}
