package com.pelvonex.portfolio.common.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Bindings declared here live for the whole application, since the module is installed in
 * SingletonComponent.
 */
@InstallIn(SingletonComponent::class)
@Module
abstract class PortfolioCommonModuleBinds
