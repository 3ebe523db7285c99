package com.pelvonex.tick.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Has an empty body; its annotations attach TicksModule to SingletonComponent.
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = TicksModule.class
)
public final class HiltWrapper_TicksModule {
}
