/*
 * Stores an auto-invest configuration: suspending read, which may return null, and save, plus a
 * non-suspending clear.
 */
package com.pelvonex.recurringPayments.domain.repository

import com.pelvonex.recurringPayments.domain.model.AutoInvestConfiguration

interface IAutoInvestConfigurationRepository {
    fun clearConfiguration()

    suspend fun getConfiguration(): AutoInvestConfiguration?

    suspend fun saveConfiguration(configuration: AutoInvestConfiguration)
}
