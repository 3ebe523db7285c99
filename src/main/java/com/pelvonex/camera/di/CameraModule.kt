/*
 * Hilt module in the activity component that makes injections of IGetTakePhotoActivityIntent
 * receive GetTakePhotoActivityIntent.
 */
package com.pelvonex.camera.di

import com.pelvonex.camera.ui.photo.take.GetTakePhotoActivityIntent
import com.pelvonex.camera.ui.photo.take.IGetTakePhotoActivityIntent
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
abstract class CameraModule {
    @Binds
    abstract fun bindGetTakePhotoActivityIntent(impl: GetTakePhotoActivityIntent): IGetTakePhotoActivityIntent
}
