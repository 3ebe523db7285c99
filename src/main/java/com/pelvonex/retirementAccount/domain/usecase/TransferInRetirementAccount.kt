/*
 * Domain use case that starts a transfer of an existing retirement account in from another
 * institution, by passing the institution id, beneficiaries, consents and account type to the main
 * account data provider.
 */
package com.pelvonex.retirementAccount.domain.usecase

import com.pelvonex.retirementAccount.data.dataProvider.mainAccount.IMainAccountDataProvider
import com.pelvonex.retirementAccount.domain.model.Beneficiary
import com.pelvonex.retirementAccount.domain.model.CreationConsent
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import javax.inject.Inject

internal class TransferInRetirementAccount @Inject constructor(private val mainAccountDataProvider: IMainAccountDataProvider) {

    suspend fun transferInRetirementAccount(
        institutionId: String,
        beneficiaries: List<Beneficiary>,
        consents: List<CreationConsent>,
        retirementAccountType: RetirementAccountType
    ) {
        // Named arguments tie each value to its provider parameter by name, so reordering
        // parameters on either side cannot silently swap the institution id or the lists.
        mainAccountDataProvider.createAccountTransferIn(
            institutionId = institutionId,
            beneficiaries = beneficiaries,
            consents = consents,
            retirementAccountType = retirementAccountType
        )
    }

}
