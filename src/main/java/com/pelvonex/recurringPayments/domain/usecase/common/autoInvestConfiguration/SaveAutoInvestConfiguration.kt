/*
 * Persists an auto-invest configuration by handing it unchanged to the repository's suspending
 * save; nothing is validated here and repository exceptions reach the caller.
 */
package com.pelvonex.recurringPayments.domain.usecase.common.autoInvestConfiguration

import javax.inject.Inject
import com.pelvonex.recurringPayments.domain.model.AutoInvestConfiguration
import com.pelvonex.recurringPayments.domain.repository.IAutoInvestConfigurationRepository

class SaveAutoInvestConfiguration @Inject constructor(
    private val repository: IAutoInvestConfigurationRepository,
) {

    suspend fun saveConfiguration(configuration: AutoInvestConfiguration) {
        repository.saveConfiguration(configuration)
    }
}
