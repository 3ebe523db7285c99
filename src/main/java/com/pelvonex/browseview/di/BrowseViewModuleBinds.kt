package com.pelvonex.browseview.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Has no bindings yet. Anything added here becomes a singleton for the whole application.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class BrowseViewModuleBinds {
}
