package com.pelvonex.backend.informationpanel.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares no bindings, so installing it adds nothing to the singleton graph.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class InformationPanelBindsModule {
}
