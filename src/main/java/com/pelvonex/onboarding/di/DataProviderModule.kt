package com.pelvonex.onboarding.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Data Provider module for [dagger.hilt.android.components.ViewModelComponent].
 */
@Module
@InstallIn(ViewModelComponent::class)
internal abstract class DataProviderModule {

}
