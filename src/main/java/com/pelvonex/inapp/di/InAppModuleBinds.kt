package com.pelvonex.inapp.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Hilt module scoped to ViewModelComponent; it declares no bindings yet.
 */
@Module
@InstallIn(ViewModelComponent::class)
internal abstract class InAppModuleBinds
