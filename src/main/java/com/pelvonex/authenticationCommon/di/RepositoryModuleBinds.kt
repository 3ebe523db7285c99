/*
 * Exposes the MFA availability, MFA status and secret key repositories through their domain
 * interfaces. MfaStateUseCase consumes the two MFA interfaces and
 * FingerprintSecretKeyGeneratorUseCase consumes ISecretKeyRepository, so those use cases depend
 * only on the interfaces and never on the data classes.
 */
package com.pelvonex.authenticationCommon.di

import com.pelvonex.authenticationCommon.data.repository.mfaAvailability.MfaAvailabilityRepository
import com.pelvonex.authenticationCommon.data.repository.mfaCurrentStatus.MfaStatusRepository
import com.pelvonex.authenticationCommon.data.secretKey.SecretKeyRepository
import com.pelvonex.authenticationCommon.domain.ISecretKeyRepository
import com.pelvonex.authenticationCommon.domain.repository.mfaAvailability.IMfaAvailabilityRepository
import com.pelvonex.authenticationCommon.domain.repository.mfaCurrentStatus.IMfaStatusRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Repository bindings installed in SingletonComponent.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModuleBinds {
    @Binds
    abstract fun bindMfaStatusRepository(impl: MfaStatusRepository): IMfaStatusRepository

    @Binds
    abstract fun bindMfaAvailabilityRepository(impl: MfaAvailabilityRepository): IMfaAvailabilityRepository

    @Binds
    abstract fun bindSecretKeyRepository(impl: SecretKeyRepository): ISecretKeyRepository
}
