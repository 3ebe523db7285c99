/*
 * Supplies the camera objects for one lens facing. The constructor is private, so a module comes
 * only from documentCamera (back lens) or selfieCamera (front lens), and the module keeps that
 * facing for its whole life. provideCameraInfoProvider passes the facing on, so the camera it
 * picks, its rotation and its sizes all follow from it. The controller and focus manager are built
 * from the manager, handler and info provider the caller passes in.
 */
package com.welrora.vision.internal

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.display.DisplayManager
import android.os.Handler
import android.view.Display
import kotlin.coroutines.CoroutineContext

/**
 * The camera bindings, for the back camera (documents) or the front one (selfies).
 */
internal class CameraModule private constructor(private val lensFacing: Int) : VisionBaseModule(), CameraInfoProviderModule {

    fun provideCameraManager(context: Context): CameraManager =
        context.getSystemService(Context.CAMERA_SERVICE) as CameraManager

    fun provideDisplay(context: Context): Display =
        (context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager).getDisplay(Display.DEFAULT_DISPLAY)

    /**
     * Overrides the CameraInfoProviderModule binding, so graphs that use the interface also get
     * this module's lens facing.
     */
    override fun provideCameraInfoProvider(
        cameraManager: CameraManager,
        display: Display,
        cameraConfigFactory: CameraConfigFactory,
    ): CameraInfoProvider = CameraInfoProvider(cameraManager, display, cameraConfigFactory, lensFacing)

    fun provideCamera2(cameraManager: CameraManager, handler: Handler, cameraInfoProvider: CameraInfoProvider): Camera2Controller =
        Camera2Controller(cameraManager, handler, cameraInfoProvider)

    fun provideCameraFocusManager(camera: Camera2Controller, context: CoroutineContext): CameraFocusManager =
        CameraFocusManager(camera, context)

    companion object {
        // JvmStatic lets Java callers write CameraModule.documentCamera() without going through
        // Companion.
        @JvmStatic
        fun documentCamera() = CameraModule(CameraCharacteristics.LENS_FACING_BACK)

        @JvmStatic
        fun selfieCamera() = CameraModule(CameraCharacteristics.LENS_FACING_FRONT)
    }
}
