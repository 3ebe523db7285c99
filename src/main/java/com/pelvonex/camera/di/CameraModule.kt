package com.pelvonex.camera.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Hilt module installed in the activity component. It declares no bindings.
 */
@Module
@InstallIn(ActivityComponent::class)
abstract class CameraModule
