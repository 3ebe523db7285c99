/*
 * Maps the repository interface to ThreeDSResultHandlerRepository.
 */
package com.pelvonex.payments.di

import com.pelvonex.payments.data.repository.ThreeDSResultHandlerRepository
import com.pelvonex.payments.domain.repository.IThreeDSResultHandlerRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Repository bindings, installed in SingletonComponent.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class RepositoryModuleBinds {
    @Binds
    abstract fun bindThreeDSResultHandlerRepository(impl: ThreeDSResultHandlerRepository): IThreeDSResultHandlerRepository
}
