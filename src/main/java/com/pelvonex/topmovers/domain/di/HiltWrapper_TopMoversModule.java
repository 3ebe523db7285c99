/*
 * Installs TopMoversModule's bindings in Hilt's application-level SingletonComponent, making them
 * injectable anywhere the app's singleton graph reaches.
 */
package com.pelvonex.topmovers.domain.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = TopMoversModule.class
)
public final class HiltWrapper_TopMoversModule {
}
