/*
 * Entry point on the activity component; Hilt_TakePhotoActivity casts the component to this type
 * to inject TakePhotoActivity's fields.
 */
package com.pelvonex.camera.ui.photo.take;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = TakePhotoActivity.class
)
public interface TakePhotoActivity_GeneratedInjector {
  void injectActivity(TakePhotoActivity activity);
}
