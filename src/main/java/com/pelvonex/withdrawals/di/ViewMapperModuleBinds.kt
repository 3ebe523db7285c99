package com.pelvonex.withdrawals.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Installed in ViewModelComponent, so bindings here live only as long as the ViewModel.
 */
@Module
@InstallIn(ViewModelComponent::class)
internal abstract class ViewMapperModuleBinds
