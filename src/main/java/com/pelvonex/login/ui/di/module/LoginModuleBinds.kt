/*
 * Binds three login-screen interfaces to their implementations in the application-wide Hilt
 * component, so consumers inject the interface type. @Binds adds no scope of its own.
 * AccountsAnalytics stays a singleton through its class annotation, while the unscoped
 * ErrorMessageFactoryImpl is built anew for each injection.
 */
package com.pelvonex.login.ui.di.module

import com.pelvonex.login.ui.accounts.analytics.AccountsAnalytics
import com.pelvonex.login.ui.accounts.analytics.IAccountsAnalytics
import com.pelvonex.login.ui.error.ErrorMessageFactory
import com.pelvonex.login.ui.error.ErrorMessageFactoryImpl
import com.pelvonex.login.ui.passwordreset.analytics.IResetPasswordAnalytics
import com.pelvonex.login.ui.passwordreset.analytics.ResetPasswordAnalytics
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Bindings used by the login screens.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class LoginModuleBinds {
    @Binds
    abstract fun bindErrorMessageFactory(impl: ErrorMessageFactoryImpl): ErrorMessageFactory

    @Binds
    abstract fun bindAccountsAnalytics(impl: AccountsAnalytics): IAccountsAnalytics

    @Binds
    abstract fun bindResetPasswordAnalytics(impl: ResetPasswordAnalytics): IResetPasswordAnalytics
}
