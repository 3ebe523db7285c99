package com.pelvonex.onboarding.di

import com.pelvonex.onboarding.data.branch.network.GetBranchDataProvider
import com.pelvonex.onboarding.data.branch.network.IGetBranchDataProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Data Provider module for [dagger.hilt.android.components.ViewModelComponent].
 */
@Module
@InstallIn(ViewModelComponent::class)
internal abstract class DataProviderModule {

    @Binds
    abstract fun bindGetBranchDataProvider(dataProvider: GetBranchDataProvider): IGetBranchDataProvider
}
