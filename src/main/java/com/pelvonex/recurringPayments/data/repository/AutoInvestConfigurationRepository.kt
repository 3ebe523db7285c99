/*
 * Keeps one auto-invest configuration in memory. Save replaces it and clear resets it to null. Get
 * reads the current value, so it returns null before any save or after a clear.
 */
package com.pelvonex.recurringPayments.data.repository

import com.pelvonex.recurringPayments.domain.model.AutoInvestConfiguration
import com.pelvonex.recurringPayments.domain.repository.IAutoInvestConfigurationRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * One shared instance, so a value saved through one injector is read by every other injector of
 * the interface.
 */
@Singleton
class AutoInvestConfigurationRepository @Inject constructor() : IAutoInvestConfigurationRepository {

    private val configurationFlow = MutableStateFlow<AutoInvestConfiguration?>(null)

    override fun clearConfiguration() {
        configurationFlow.update { null }
    }

    override suspend fun getConfiguration(): AutoInvestConfiguration? =
        configurationFlow.value

    override suspend fun saveConfiguration(configuration: AutoInvestConfiguration) {
        configurationFlow.update { configuration }
    }
}
