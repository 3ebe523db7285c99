/*
 * Domain use case that passes an ISA account creation request, with consents and the National
 * Insurance number, straight to the main account data provider.
 */
package com.pelvonex.retirementAccount.domain.usecase

import com.pelvonex.retirementAccount.data.dataProvider.mainAccount.IMainAccountDataProvider
import com.pelvonex.retirementAccount.domain.model.CreationConsent
import javax.inject.Inject

internal class CreateISAAccount @Inject constructor(private val mainAccountDataProvider: IMainAccountDataProvider) {

    /**
     * This suspends until the provider finishes, and any provider failure reaches the caller
     * because nothing is caught here.
     */
    suspend fun createISAAccount(consents: List<CreationConsent>, nationalInsuranceNumber: String, ) {
        mainAccountDataProvider.createISAAccount(consents, nationalInsuranceNumber)
    }

}
