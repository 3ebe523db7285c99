package com.pelvonex.tick.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Has an empty body; it brings TicksModule into SingletonComponent through includes.
 */
@dagger.Module(
    includes = TicksModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = TicksModule.class
)
public final class HiltWrapper_TicksModule {
}
