/*
 * Empty Dagger module, installed in SingletonComponent and tied to InstrumentInfoModuleBinds as
 * its originating class; it declares no bindings of its own.
 */
package com.pelvonex.instrumentinfo.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = InstrumentInfoModuleBinds.class
)
public final class HiltWrapper_InstrumentInfoModuleBinds {}
