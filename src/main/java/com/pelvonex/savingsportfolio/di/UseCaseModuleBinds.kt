package com.pelvonex.savingsportfolio.di

import com.pelvonex.accountconfiguration.ISavingsPortfolioVisibilityUseCase
import com.pelvonex.savingsportfolio.domain.usecase.savingsvisibility.SavingsPortfolioVisibilityUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The savings portfolio use cases other modules ask for; anything bound here is application-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class UseCaseModuleBinds {

    @Binds
    abstract fun bindSavingsPortfolioVisibilityUseCase(
        useCase: SavingsPortfolioVisibilityUseCase,
    ): ISavingsPortfolioVisibilityUseCase
}
