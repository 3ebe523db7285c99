package com.pelvonex.retirementAccount.domain.usecase

import com.pelvonex.retirementAccount.data.dataProvider.mainAccount.IMainAccountDataProvider
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType

internal class GetConfiguration(private val mainAccountDataProvider: IMainAccountDataProvider) {

    /**
     * The provider's Result is returned as is, with no mapping or fallback.
     */
    suspend fun getConfiguration(retirementAccountType: RetirementAccountType): Result<RetirementAccountConfiguration> {
        return mainAccountDataProvider.submitAccountOpening(retirementAccountType)
    }

}
