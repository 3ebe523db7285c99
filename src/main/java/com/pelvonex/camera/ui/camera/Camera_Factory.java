/*
 * Builds a Camera from an activity, a logger and an image helper, each drawn from its provider.
 * get creates a new Camera on every call, because no scope is applied and newInstance always calls
 * the constructor.
 */
package com.pelvonex.camera.ui.camera;

import android.app.Activity;

import com.pelvonex.cameraCommon.image.IImageHelper;
import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Camera_Factory implements Factory<Camera> {
  private Provider activityProvider;

  private Provider loggerProvider;

  private Provider helperProvider;

  public Camera_Factory(Provider<Activity> activityProvider, Provider<ILogger> loggerProvider,
      Provider<IImageHelper> helperProvider) {
    this.activityProvider = activityProvider;
    this.loggerProvider = loggerProvider;
    this.helperProvider = helperProvider;
  }

  // Can also be called directly to build a Camera from ready instances, without providers.
  public static Camera newInstance(Activity activity, ILogger logger, IImageHelper helper) {
    return new Camera(activity, logger, helper);
  }

  @Override
  public Camera get() {
    // The providers are read in the order of the constructor's parameters.
    return newInstance((Activity) activityProvider.get(), (ILogger) loggerProvider.get(), (IImageHelper) helperProvider.get());
  }
}
