/*
 * Obtains the Android CameraManager for Dagger by passing a Context to
 * CameraModule.provideCameraManager. get() fetches the Context from its provider each time and
 * uses the static provideCameraManager, which throws NullPointerException if the module yields
 * null.
 */
package com.welrora.vision.internal;

import android.content.Context;
import android.hardware.camera2.CameraManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CameraManagerFactory implements Factory<CameraManager> {
  private final CameraModule module;

  private final Provider<Context> contextProvider;

  public CameraManagerFactory(CameraModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CameraManager get() {
    return provideCameraManager(module, contextProvider.get());
  }

  public static CameraManagerFactory create(CameraModule module,
      Provider<Context> contextProvider) {
    return new CameraManagerFactory(module, contextProvider);
  }

  public static CameraManager provideCameraManager(CameraModule module, Context context) {
    // The binding behind contextProvider decides which Context is used, not this class.
    return (CameraManager) Preconditions.checkNotNullFromProvides(module.provideCameraManager(context));
  }
}
