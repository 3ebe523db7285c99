package com.pelvonex.news.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so any bindings added here last for the app's lifetime.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class NewsModuleBinds
