package com.pelvonex.retirementAccount.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Bindings added here live in Hilt's ViewModelComponent scope.
 */
@Module
@InstallIn(ViewModelComponent::class)
abstract class DataProviderModuleBinds {

}
