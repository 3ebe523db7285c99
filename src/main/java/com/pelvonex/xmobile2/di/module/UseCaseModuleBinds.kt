package com.pelvonex.xmobile2.di.module

import com.pelvonex.xmobile2.domain.usecase.startup.IStartupUseCase
import com.pelvonex.xmobile2.domain.usecase.startup.StartupUseCase
import com.pelvonex.xmobile2.ui.root.redirects.IRedirectUseCase
import com.pelvonex.xmobile2.ui.root.redirects.RedirectUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Singleton-component module that declares no bindings and so contributes nothing.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class UseCaseModuleBinds {
    @Binds
    abstract fun bindStartupUseCase(useCase: StartupUseCase): IStartupUseCase

    @Binds
    abstract fun bindRedirectUseCase(useCase: RedirectUseCase): IRedirectUseCase
}
