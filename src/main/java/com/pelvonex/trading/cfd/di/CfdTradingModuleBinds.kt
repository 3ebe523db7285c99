package com.pelvonex.trading.cfd.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ViewModelComponent

/**
 * Installed in both ViewModel and Activity components. It declares no bindings yet.
 */
@Module
@InstallIn(ViewModelComponent::class, ActivityComponent::class)
internal abstract class CfdTradingModuleBinds {
}
