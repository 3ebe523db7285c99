/*
 * Binds ICrmInfoRepository to CrmInfoRepository in the singleton component, so every injection
 * point gets the provider-backed repository.
 */
package com.pelvonex.crminfo.di

import com.pelvonex.crminfo.ICrmInfoRepository
import com.pelvonex.crminfo.data.repository.CrmInfoRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CrmInfoModule {
    @Binds
    abstract fun bindCrmInfoRepository(repository: CrmInfoRepository): ICrmInfoRepository
}
