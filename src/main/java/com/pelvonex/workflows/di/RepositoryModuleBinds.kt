package com.pelvonex.workflows.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module installed in the singleton component that declares no bindings.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModuleBinds{

}
