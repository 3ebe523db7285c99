/*
 * Publishes the two use cases through interfaces from the package root: IMfaStateUseCase resolves
 * to MfaStateUseCase, and IGetTwoFAFingerprint resolves to GetTwoFAFingerprint, which sits on top
 * of the HMAC fingerprint chain.
 */
package com.pelvonex.authenticationCommon.di

import com.pelvonex.authenticationCommon.IGetTwoFAFingerprint
import com.pelvonex.authenticationCommon.IMfaStateUseCase
import com.pelvonex.authenticationCommon.domain.usecase.GetTwoFAFingerprint
import com.pelvonex.authenticationCommon.domain.usecase.mfaState.MfaStateUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Use case bindings installed in SingletonComponent.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class UseCaseModuleBinds {
    @Binds
    abstract fun bindMfaStateUseCase(impl: MfaStateUseCase): IMfaStateUseCase

    @Binds
    abstract fun bindGetTwoFAFingerprint(impl: GetTwoFAFingerprint): IGetTwoFAFingerprint
}
