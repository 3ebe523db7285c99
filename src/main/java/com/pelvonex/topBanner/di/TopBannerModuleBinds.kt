package com.pelvonex.topBanner.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component, so bindings added here live app-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class TopBannerModuleBinds {
}
