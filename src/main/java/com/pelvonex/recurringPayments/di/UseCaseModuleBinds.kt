/*
 * Hilt module that binds three recurring-payments use-case interfaces to their implementations in
 * the singleton component. Dagger reads these abstract methods but never calls them.
 */
package com.pelvonex.recurringPayments.di

import com.pelvonex.recurringPayments.domain.usecase.autoInvestSettings.AutoInvestSettingsUseCase
import com.pelvonex.recurringPayments.domain.usecase.autoInvestSettings.IAutoInvestSettingsUseCase
import com.pelvonex.recurringPayments.domain.usecase.cardInfo.CardInfoUseCase
import com.pelvonex.recurringPayments.domain.usecase.cardInfo.ICardInfoUseCase
import com.pelvonex.recurringPayments.domain.usecase.yourOrderSummary.IYourOrderSummaryUseCase
import com.pelvonex.recurringPayments.domain.usecase.yourOrderSummary.YourOrderSummaryUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class UseCaseModuleBinds {
    /**
     * No scope is added here, so each injection creates a new use case unless the implementation
     * is scoped.
     */
    @Binds
    abstract fun bindCardInfoUseCase(impl: CardInfoUseCase): ICardInfoUseCase

    @Binds
    abstract fun bindYourOrderSummaryUseCase(impl: YourOrderSummaryUseCase): IYourOrderSummaryUseCase

    /**
     * The implementation must be injectable, or graph compilation fails.
     */
    @Binds
    abstract fun bindAutoInvestSettingsUseCase(impl: AutoInvestSettingsUseCase): IAutoInvestSettingsUseCase
}
