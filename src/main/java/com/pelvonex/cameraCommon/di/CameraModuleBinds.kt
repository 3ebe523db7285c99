/*
 * Hilt module in the singleton component that binds each helper interface to its concrete class,
 * so injecting ICameraHelper or IImageHelper yields CameraHelper or ImageHelper.
 */
package com.pelvonex.cameraCommon.di

import com.pelvonex.cameraCommon.camera.CameraHelper
import com.pelvonex.cameraCommon.camera.ICameraHelper
import com.pelvonex.cameraCommon.image.IImageHelper
import com.pelvonex.cameraCommon.image.ImageHelper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class CameraModuleBinds {
    @Binds
    abstract fun bindCameraHelper(impl: CameraHelper): ICameraHelper

    @Binds
    internal abstract fun bindImageHelper(impl: ImageHelper): IImageHelper
}
