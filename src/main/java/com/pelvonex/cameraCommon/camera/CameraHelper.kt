/*
 * Reports whether the device has a front-facing camera. It first asks the package manager whether
 * any camera feature exists. It then walks every camera id from the camera service, collects those
 * whose lens facing equals the requested value, and takes the first. isCameraAvailable only ever
 * asks for the front lens, so a device with only back cameras reports false.
 */
package com.pelvonex.cameraCommon.camera

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class CameraHelper @Inject constructor(@ApplicationContext private val context: Context) : ICameraHelper {

    // Returns the first matching camera id, or the string "null" when none is found
    private fun findCameraIdByFacing(cameraFacing: Int): String {
        if (hasCameraFeature().not()) return "null"
        val manager =
            context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val cameraIds = manager.cameraIdList
        val suitableCamera: MutableList<String> = mutableListOf()
        for (id in cameraIds) {
            val characteristics =
                manager.getCameraCharacteristics(id)
            val facing = characteristics.get(
                CameraCharacteristics.LENS_FACING)
            // A camera that does not report LENS_FACING is skipped rather than counted as a match.
            if (facing != null &&
                facing == cameraFacing) {
                suitableCamera.add(id)
            }
        }
        return if (suitableCamera.isNotEmpty()) suitableCamera.first() else "null"
    }

    private fun hasCameraFeature() =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

    override fun isCameraAvailable(): Boolean =
        findCameraIdByFacing(CameraCharacteristics.LENS_FACING_FRONT) != "null"

}
