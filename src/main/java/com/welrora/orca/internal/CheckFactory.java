package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CheckFactory implements Factory<BavStartIntroPresenter> {
  /**
   * Static provider only: it builds the BavStartIntroPresenter through HelpModule, and the result
   * passes through Preconditions.d.
   */
  public static BavStartIntroPresenter provideBavStartIntroPresenter(HelpModule module, CameraConfig cameraConfig,
      NavigationCoordinator2 coordinator, ConfigHolder config) {
    return Preconditions.d(module.createBavStartIntroPresenter(cameraConfig, coordinator, config));
  }
}
