/*
 * Hilt bindings for the singleton component that map each coroutine helper interface to its
 * concrete class, so injection sites ask for the interface and get the implementation.
 */
package com.pelvonex.utils.coroutines.di

import com.pelvonex.utils.coroutines.AccountScopeProvider
import com.pelvonex.utils.coroutines.DefaultDispatcherProvider
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.IAccountScopeProvider
import com.pelvonex.utils.coroutines.ISafeAction
import com.pelvonex.utils.coroutines.safeAction.SafeAction
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Coroutine helpers, installed in the singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class CoroutineUtilsBinds {

    @Binds
    abstract fun bindDispatcherProvider(provider: DefaultDispatcherProvider): DispatcherProvider

    @Binds
    abstract fun bindAccountScopeProvider(provider: AccountScopeProvider): IAccountScopeProvider

    /**
     * Requests for ISafeAction get SafeAction, which logs a throwable and returns a fallback
     * instead of throwing.
     */
    @Binds
    abstract fun bindSafeAction(safeAction: SafeAction): ISafeAction
}
