/*
 * Domain use case that passes a retirement account creation request, made up of beneficiaries,
 * consents and account type, unchanged to the main account data provider.
 */
package com.pelvonex.retirementAccount.domain.usecase

import com.pelvonex.retirementAccount.data.dataProvider.mainAccount.IMainAccountDataProvider
import com.pelvonex.retirementAccount.domain.model.Beneficiary
import com.pelvonex.retirementAccount.domain.model.CreationConsent
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import javax.inject.Inject

internal class CreateRetirementAccount @Inject constructor(private val mainAccountDataProvider: IMainAccountDataProvider) {

    /**
     * The result is Unit, so success is signalled only by returning without an exception; the
     * arguments go to the provider in the same order.
     */
    suspend fun createRetirementAccount(
        beneficiaries: List<Beneficiary>,
        consents: List<CreationConsent>,
        retirementAccountType: RetirementAccountType
    ) {
        mainAccountDataProvider.createRetirementAccount(beneficiaries, consents, retirementAccountType)
    }

}
