/*
 * Installs CameraModule's bindings into the activity-scoped Hilt component so they are available
 * to activity injection.
 */
package com.pelvonex.camera.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CameraModule.class
)
public final class HiltWrapper_CameraModule {
}
