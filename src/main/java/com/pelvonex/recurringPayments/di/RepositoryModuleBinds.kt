/*
 * Makes IAutoInvestConfigurationRepository resolve to the @Singleton in-memory repository, so all
 * injectors share one stored configuration.
 */
package com.pelvonex.recurringPayments.di

import com.pelvonex.recurringPayments.data.repository.AutoInvestConfigurationRepository
import com.pelvonex.recurringPayments.domain.repository.IAutoInvestConfigurationRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class RepositoryModuleBinds {
    @Binds
    abstract fun bindAutoInvestConfigurationRepository(impl: AutoInvestConfigurationRepository): IAutoInvestConfigurationRepository
}
