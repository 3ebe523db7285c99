package com.pelvonex.fourthline.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Empty Hilt module in the singleton component, so any binding added here lives for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModuleBinds {
}
