/*
 * Makes EWalletRepository the implementation injected wherever IEWalletRepository from the domain
 * layer is requested, application-wide.
 */
package com.pelvonex.eWallet.di

import com.pelvonex.eWallet.data.repository.EWalletRepository
import com.pelvonex.eWallet.domain.repository.IEWalletRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal abstract class RepositoryModuleBinds {
    @Binds
    abstract fun bindEWalletRepository(eWalletRepository: EWalletRepository): IEWalletRepository
}
