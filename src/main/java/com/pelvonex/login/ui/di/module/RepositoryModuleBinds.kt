/*
 * Maps the password-reset repository and service-provider interfaces to their concrete classes in
 * the singleton Hilt component. Each binding is resolved by constructing the implementation that
 * Dagger knows how to build, and its scope comes from that class.
 */
package com.pelvonex.login.ui.di.module

import com.pelvonex.login.ui.passwordreset.data.repository.IPasswordResetRepository
import com.pelvonex.login.ui.passwordreset.data.repository.PasswordResetRepository
import com.pelvonex.login.ui.passwordreset.data.service.IPasswordResetServiceProvider
import com.pelvonex.login.ui.passwordreset.data.service.PasswordResetServiceProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Repositories of the login screens.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModuleBinds {
    @Binds
    abstract fun bindPasswordResetRepository(impl: PasswordResetRepository): IPasswordResetRepository

    @Binds
    abstract fun bindPasswordResetServiceProvider(impl: PasswordResetServiceProvider): IPasswordResetServiceProvider
}
