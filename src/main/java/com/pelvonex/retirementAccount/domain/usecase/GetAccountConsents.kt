package com.pelvonex.retirementAccount.domain.usecase

import com.pelvonex.retirementAccount.data.dataProvider.mainAccount.IMainAccountDataProvider
import com.pelvonex.retirementAccount.domain.model.AccountCreationMode
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType

internal class GetAccountConsents(private val dataProvider: IMainAccountDataProvider) {

    suspend fun getAccountConsents(retirementAccountType: RetirementAccountType,
                                   accountCreationMode: AccountCreationMode,
    ): Result<RetirementAccountConsents> {

        // The creation mode alone picks the provider call. Only CREATE uses retirementAccountType;
        // TRANSFER ignores it. The exhaustive when makes any new mode a compile error until it is
        // handled here.
        return when (accountCreationMode) {
            AccountCreationMode.CREATE -> dataProvider.cancelAccountOpening(retirementAccountType)
            AccountCreationMode.TRANSFER -> dataProvider.fetchPendingConsents()
        }
    }

}
