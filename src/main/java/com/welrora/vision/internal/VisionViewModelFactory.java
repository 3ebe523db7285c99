/*
 * Static helper that hands the camera session, steps config, vision info, controller, focus
 * manager, camera config factory and image source to the module's view model provider.
 */
package com.welrora.vision.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class VisionViewModelFactory implements Factory {
  public static VisionViewModel provideVisionViewModel(DocumentModuleCallbacks instance,
      CameraSession cameraSession, StepsConfig stepsConfig, VisionInfo visionInfo,
      ScannerController scannerController, CameraFocusManager cameraFocusManager,
      CameraConfigFactory cameraConfigFactory, ScannerImageSource scannerImageSource) {
    // A null view model throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVisionViewModel(cameraSession, stepsConfig, visionInfo, scannerController, cameraFocusManager, cameraConfigFactory, scannerImageSource));
  }

  @Override
  public abstract Object get();
}
