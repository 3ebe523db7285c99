package com.pelvonex.cameraCommon.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module in the application-wide component; it declares no bindings.
 */
@InstallIn(SingletonComponent::class)
@Module
abstract class CameraModuleBinds
