/*
 * Hilt module installed in the singleton component that binds the repository, use case and data
 * provider interfaces to their implementations. Each binding is scoped @Singleton, so within that
 * component every injection of one of these interfaces gets the same instance. Callers depend only
 * on the interfaces, while the repository and data provider classes stay internal.
 */
package com.pelvonex.accountconfiguration.di

import com.pelvonex.accountconfiguration.IAccountConfigurationRepository
import com.pelvonex.accountconfiguration.IAccountConfigurationUseCase
import com.pelvonex.accountconfiguration.data.dataprovider.AccountConfigurationDataProvider
import com.pelvonex.accountconfiguration.data.dataprovider.IAccountConfigurationDataProvider
import com.pelvonex.accountconfiguration.data.repository.AccountConfigurationRepository
import com.pelvonex.accountconfiguration.domain.usecase.AccountConfigurationUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class AccountConfigurationModuleBinds {
  @Binds
  @Singleton
  abstract fun bindAccountConfigurationRepository(repository: AccountConfigurationRepository): IAccountConfigurationRepository

  @Binds
  @Singleton
  abstract fun bindAccountConfigurationUseCase(useCase: AccountConfigurationUseCase): IAccountConfigurationUseCase

  @Binds
  @Singleton
  abstract fun bindAccountConfigurationDataProvider(dataProvider: AccountConfigurationDataProvider): IAccountConfigurationDataProvider

}
