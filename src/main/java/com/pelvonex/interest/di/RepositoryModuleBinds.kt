/*
 * Binds the domain repository interfaces to the data-layer repositories, so domain code can inject
 * IInterestRepository and IInterestAvailabilityRepository without seeing data classes.
 */
package com.pelvonex.interest.di

import com.pelvonex.interest.data.repository.InterestAvailabilityRepository
import com.pelvonex.interest.data.repository.InterestRepository
import com.pelvonex.interest.domain.repository.IInterestAvailabilityRepository
import com.pelvonex.interest.domain.repository.IInterestRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Anything bound here is application-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class RepositoryModuleBinds {

    @Binds
    abstract fun bindInterestRepository(repository: InterestRepository): IInterestRepository

    /**
     * No scope is added here, so instance sharing depends on how InterestAvailabilityRepository
     * itself is annotated.
     */
    @Binds
    abstract fun bindInterestAvailabilityRepository(
        repository: InterestAvailabilityRepository,
    ): IInterestAvailabilityRepository
}
