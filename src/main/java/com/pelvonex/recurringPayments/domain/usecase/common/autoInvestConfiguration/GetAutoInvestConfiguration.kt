/*
 * Reads the auto-invest configuration by delegating to the repository; its return type is inferred
 * from the repository's suspending call.
 */
package com.pelvonex.recurringPayments.domain.usecase.common.autoInvestConfiguration

import javax.inject.Inject
import com.pelvonex.recurringPayments.domain.repository.IAutoInvestConfigurationRepository

class GetAutoInvestConfiguration @Inject constructor(
    private val repository: IAutoInvestConfigurationRepository,
) {

    suspend fun getConfiguration() = repository.getConfiguration()
}
