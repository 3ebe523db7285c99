package com.pelvonex.withdrawals.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Hilt installs this module in ViewModelComponent, so any bindings here are scoped to a ViewModel.
 */
@InstallIn(ViewModelComponent::class)
@Module
internal abstract class UseCaseModuleBinds
