package com.pelvonex.instrumentinfo.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Lets Hilt install the bindings declared in InstrumentInfoModuleBinds.
 */
@dagger.Module
@InstallIn
@OriginatingElement(
    topLevelClass = InstrumentInfoModuleBinds.class
)
public final class HiltWrapper_InstrumentInfoModuleBinds {}
