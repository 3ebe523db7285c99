/*
 * Dagger module extending VisionModule that binds the camera session to a singleton
 * Camera2ImageProducer and vision info to an unscoped CameraVisionInfo.
 */
package com.welrora.vision.internal

import dagger.Provides
import javax.inject.Singleton

internal open class VisionModule2 : VisionModule() {
    @Provides
    @Singleton
    fun provideImageProducer(camera2: Camera2Controller): CameraSession {
        return Camera2ImageProducer(camera2)
    }

    @Provides
    fun provideVisionInfo(cameraInfoProvider: CameraInfoProvider): VisionInfo {
        return CameraVisionInfo(cameraInfoProvider)
    }
}
