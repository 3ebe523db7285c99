package com.pelvonex.help.di;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Installs HelpDialogModule into the activity component, so its bindings are per activity.
 */
@dagger.Module
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = HelpDialogModule.class
)
public final class HiltWrapper_HelpDialogModule {
}
