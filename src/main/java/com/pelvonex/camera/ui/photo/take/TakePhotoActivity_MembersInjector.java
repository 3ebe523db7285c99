/*
 * Sets TakePhotoActivity's camera, image helper and logger fields from providers. injectMembers
 * reads each provider once and assigns the values through the static setters, in the order camera,
 * image helper, logger.
 */
package com.pelvonex.camera.ui.photo.take;

import com.pelvonex.camera.ui.camera.Camera;
import com.pelvonex.cameraCommon.image.IImageHelper;
import com.pelvonex.monitoring.logger.ILogger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TakePhotoActivity_MembersInjector implements MembersInjector<TakePhotoActivity> {
  @Override
  public void injectMembers(TakePhotoActivity instance) {
    injectCamera(instance, (Camera) camera.get());
    injectImageHelper(instance, (IImageHelper) imageHelper.get());
    injectLogger(instance, (ILogger) logger.get());
  }

  private Provider camera;

  private Provider imageHelper;

  private Provider logger;

  // The static setters write the activity's fields directly, so those fields must be visible
  // within this package; they also let a caller inject a single field with a given value.
  public static void injectCamera(TakePhotoActivity instance, Camera camera) {
    instance.camera = camera;
  }

  public static void injectImageHelper(TakePhotoActivity instance, IImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  public static void injectLogger(TakePhotoActivity instance, ILogger logger) {
    instance.logger = logger;
  }
}
