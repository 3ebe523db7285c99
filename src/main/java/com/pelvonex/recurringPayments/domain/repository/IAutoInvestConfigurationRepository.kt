package com.pelvonex.recurringPayments.domain.repository

import com.pelvonex.recurringPayments.domain.model.AutoInvestConfiguration
import io.reactivex.rxjava3.core.Single

/**
 * clearConfiguration is not suspend and returns nothing, so callers cannot await it.
 */
interface IAutoInvestConfigurationRepository {
    fun clearConfiguration()

    suspend fun getConfiguration(): Single<AutoInvestConfiguration>

    suspend fun saveConfiguration(configuration: AutoInvestConfiguration): Single<AutoInvestConfiguration>
}
