/*
 * Declares a Dagger module that includes FlipperModule and installs it in Hilt's
 * SingletonComponent, so FlipperModule's bindings join the application-wide graph.
 */
package com.pelvonex.monitoring.flipper.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = FlipperModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = FlipperModule.class
)
public final class HiltWrapper_FlipperModule {
}
