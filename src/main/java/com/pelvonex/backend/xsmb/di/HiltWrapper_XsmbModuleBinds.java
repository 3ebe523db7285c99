package com.pelvonex.backend.xsmb.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * {@link Module} for {@link XsmbModuleBinds}, installed into {@link SingletonComponent}.
 */
@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = XsmbModuleBinds.class
)
public final class HiltWrapper_XsmbModuleBinds {
}
