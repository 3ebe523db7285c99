package com.pelvonex.login.ui.di.module

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Bindings added here are scoped to a single ViewModel's lifetime.
 */
@InstallIn(ViewModelComponent::class)
@Module
abstract class RepositoryModuleBinds {

  
}
