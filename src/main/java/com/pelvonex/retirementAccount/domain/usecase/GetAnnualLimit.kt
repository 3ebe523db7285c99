/*
 * Domain use case that returns an annual contribution limit for ISA accounts only, and no limit at
 * all for IKE.
 */
package com.pelvonex.retirementAccount.domain.usecase

import com.pelvonex.retirementAccount.data.dataProvider.mainAccount.IMainAccountDataProvider
import com.pelvonex.retirementAccount.domain.model.AnnualLimit
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import javax.inject.Inject

class GetAnnualLimit @Inject constructor(private val mainAccountDataProvider: IMainAccountDataProvider) {

    suspend fun getAnnualLimit(retirementAccountType: RetirementAccountType): AnnualLimit? {
        // For IKE the result is null and the provider is never called; for ISA it delegates, so
        // the result and any failure come from the provider.
        return when (retirementAccountType) {
            RetirementAccountType.IKE -> null
            RetirementAccountType.ISA -> mainAccountDataProvider.getAnnualLimit(retirementAccountType)
        }
    }

}
