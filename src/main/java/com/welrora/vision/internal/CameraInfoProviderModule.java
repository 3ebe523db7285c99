/*
 * Declares a single method that builds a CameraInfoProvider from a CameraManager, Display and
 * CameraConfigFactory, with all arguments and the result marked non-null.
 */
package com.welrora.vision.internal;

import android.hardware.camera2.CameraManager;
import android.view.Display;

import org.jetbrains.annotations.NotNull;

public interface CameraInfoProviderModule {
    @NotNull
    CameraInfoProvider provideCameraInfoProvider(@NotNull CameraManager cameraManager, @NotNull Display display, @NotNull CameraConfigFactory cameraConfigFactory);
}
