/*
 * Domain use case that chooses which consent set to load from the main account data provider,
 * based on whether the account is being created or transferred in.
 */
package com.pelvonex.retirementAccount.domain.usecase

import com.pelvonex.retirementAccount.data.dataProvider.mainAccount.IMainAccountDataProvider
import com.pelvonex.retirementAccount.domain.model.AccountConsents
import com.pelvonex.retirementAccount.domain.model.AccountCreationMode
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import javax.inject.Inject

internal class GetAccountConsents @Inject constructor(private val dataProvider: IMainAccountDataProvider) {

    suspend fun getAccountConsents(retirementAccountType: RetirementAccountType,
                                   accountCreationMode: AccountCreationMode,
    ): AccountConsents {

        // The when is exhaustive over AccountCreationMode, so adding a mode forces a branch here;
        // TRANSFER always uses the provider's transfer consent call and does not pass the account
        // type on.
        return when (accountCreationMode) {
            AccountCreationMode.CREATE -> dataProvider.getConsents(retirementAccountType)
            AccountCreationMode.TRANSFER -> dataProvider.getIkeTransferConsents()
        }
    }

}
