package com.pelvonex.instrumentinfo.ui.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Installs the InstrumentInfoModuleBinds bindings in the component that module names.
 */
@Module
@InstallIn(ViewModelComponent.class)
@OriginatingElement(
    topLevelClass = InstrumentInfoModuleBinds.class
)
public final class HiltWrapper_InstrumentInfoModuleBinds {
}
