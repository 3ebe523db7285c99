/*
 * Domain use case that fetches the configuration for one retirement account type from the main
 * account data provider.
 */
package com.pelvonex.retirementAccount.domain.usecase

import com.pelvonex.retirementAccount.data.dataProvider.mainAccount.IMainAccountDataProvider
import com.pelvonex.retirementAccount.domain.model.Configuration
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import javax.inject.Inject

/**
 * The class holds no state, so each call goes to the provider again and no configuration is cached
 * between calls.
 */
internal class GetConfiguration @Inject constructor(private val mainAccountDataProvider: IMainAccountDataProvider) {

    /**
     * The provider's configuration is returned as is, with no mapping or fallback.
     */
    suspend fun getConfiguration(retirementAccountType: RetirementAccountType): Configuration {
        return mainAccountDataProvider.getConfiguration(retirementAccountType)
    }

}
