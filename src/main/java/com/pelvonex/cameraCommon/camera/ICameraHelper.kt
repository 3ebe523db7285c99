/*
 * Contract for checking camera availability; CameraHelper implements it and Hilt binds it.
 */
package com.pelvonex.cameraCommon.camera

interface ICameraHelper {
    fun isCameraAvailable(): Boolean
}
