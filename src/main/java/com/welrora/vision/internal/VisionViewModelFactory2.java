package com.welrora.vision.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class VisionViewModelFactory2 implements Factory {
  @Override
  public abstract Object get();

  /**
   * StepsConfig and SelfieImageSource are separate types. Both go to the module in the order declared
   * here.
   */
  public static VisionViewModel provideVisionViewModel(SelfieModule module,
      CameraSession cameraSession, StepsConfig stepsConfig, VisionInfo visionInfo,
      ScannerController scannerController, CameraFocusManager focusManager,
      CameraConfigFactory cameraConfigFactory, SelfieImageSource config) {
    return (VisionViewModel) Preconditions.checkNotNullFromProvides(module.provideVisionViewModel(cameraSession, stepsConfig, visionInfo, scannerController, focusManager, cameraConfigFactory, config));
  }
}
