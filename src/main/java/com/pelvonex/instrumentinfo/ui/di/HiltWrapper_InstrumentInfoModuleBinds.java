package com.pelvonex.instrumentinfo.ui.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs the InstrumentInfoModuleBinds bindings in both the singleton and the activity-retained
 * components, so either component can resolve them.
 */
@Module
@InstallIn({SingletonComponent.class, ActivityRetainedComponent.class})
@OriginatingElement(
    topLevelClass = InstrumentInfoModuleBinds.class
)
public final class HiltWrapper_InstrumentInfoModuleBinds {
}
