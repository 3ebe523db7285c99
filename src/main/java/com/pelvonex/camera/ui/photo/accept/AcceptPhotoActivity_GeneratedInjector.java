/*
 * Entry point on the activity component; Hilt_AcceptPhotoActivity casts the component to this type
 * to inject AcceptPhotoActivity's fields.
 */
package com.pelvonex.camera.ui.photo.accept;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AcceptPhotoActivity.class
)
public interface AcceptPhotoActivity_GeneratedInjector {
  void injectActivity(AcceptPhotoActivity activity);
}
