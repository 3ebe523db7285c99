/*
 * An empty Dagger module installed in the singleton component and tied by its annotation to
 * DialogModule.
 */
package com.pelvonex.dialogs.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = DialogModule.class
)
@InstallIn(
    SingletonComponent.class
)
@dagger.Module
public final class HiltWrapper_DialogModule {
}
