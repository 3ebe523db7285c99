/*
 * Maps the HMAC and key generator interfaces to their concrete classes in the app-wide Hilt graph.
 * @Binds creates no object of its own, so injecting IHMacFacade builds an HMacFacade around the
 * Mac provided by AuthenticationCommonModule.
 */
package com.pelvonex.authenticationCommon.di

import com.pelvonex.authenticationCommon.data.keyGenerator.FingerprintKeyGenerator
import com.pelvonex.authenticationCommon.data.keyGenerator.IFingerprintKeyGenerator
import com.pelvonex.authenticationCommon.domain.hmac.HMacFacade
import com.pelvonex.authenticationCommon.domain.hmac.IHMacFacade
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Key and HMAC bindings installed in SingletonComponent.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AuthenticationCommonModuleBindings {
    @Binds
    abstract fun bindHMacFacade(impl: HMacFacade): IHMacFacade

    @Binds
    abstract fun bindFingerprintKeyGenerator(impl: FingerprintKeyGenerator): IFingerprintKeyGenerator
}
