package com.pelvonex.onboarding.di

import com.pelvonex.onboarding.data.branch.repository.GetBranchRepository
import com.pelvonex.onboarding.data.branch.repository.IGetBranchRepository
import com.pelvonex.onboarding.data.verification.ActivationMethodsRepository
import com.pelvonex.onboarding.data.verification.IActivationMethodsRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Repository module bindings for [dagger.hilt.android.components.ViewModelComponent].
 */
@Module
@InstallIn(ViewModelComponent::class)
internal abstract class RepositoryModule {

    @Binds
    abstract fun bindGetBranchRepository(repository: GetBranchRepository): IGetBranchRepository

    @Binds
    abstract fun bindActivationMethodsRepository(repository: ActivationMethodsRepository): IActivationMethodsRepository
}
