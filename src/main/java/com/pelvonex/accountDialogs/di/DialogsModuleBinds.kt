/*
 * Hilt module, installed in the application-wide component, that tells Dagger which implementation
 * to supply for each of four dialog-related interfaces. Every binding is a @Binds alias, so each
 * implementation must be built through its own @Inject constructor. Scoping comes from the
 * implementation class: only ActivateAccountDialogAnalytics carries @Singleton, so the other three
 * are created anew for each injection.
 */
package com.pelvonex.accountDialogs.di

import com.pelvonex.accountDialogs.IGetExpiredDemoDialogUseCase
import com.pelvonex.accountDialogs.analytics.activateAccount.ActivateAccountDialogAnalytics
import com.pelvonex.accountDialogs.analytics.activateAccount.IActivateAccountDialogAnalytics
import com.pelvonex.accountDialogs.analytics.notEnoughMoney.INotEnoughMoneyDialogAnalytics
import com.pelvonex.accountDialogs.analytics.notEnoughMoney.NotEnoughMoneyDialogAnalytics
import com.pelvonex.accountDialogs.analytics.onboardingActivateAccount.IOnboardingActivateAccountDialogAnalytics
import com.pelvonex.accountDialogs.analytics.onboardingActivateAccount.OnboardingActivateAccountDialogAnalytics
import com.pelvonex.accountDialogs.domain.usecase.GetExpiredDemoDialogUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class DialogsModuleBinds {
    @Binds
    abstract fun bindGetExpiredDemoDialogUseCase(impl: GetExpiredDemoDialogUseCase): IGetExpiredDemoDialogUseCase

    @Binds
    abstract fun bindActivateAccountDialogAnalytics(impl: ActivateAccountDialogAnalytics): IActivateAccountDialogAnalytics

    @Binds
    abstract fun bindNotEnoughMoneyDialogAnalytics(impl: NotEnoughMoneyDialogAnalytics): INotEnoughMoneyDialogAnalytics

    @Binds
    abstract fun bindOnboardingActivateAccountDialogAnalytics(
        impl: OnboardingActivateAccountDialogAnalytics
    ): IOnboardingActivateAccountDialogAnalytics
}
