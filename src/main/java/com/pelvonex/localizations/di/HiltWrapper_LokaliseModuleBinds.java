/*
 * Hilt wrapper that installs LokaliseModuleBinds into the singleton component, so its bindings are
 * visible app-wide. The wrapper itself declares no members.
 */
package com.pelvonex.localizations.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = LokaliseModuleBinds.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = LokaliseModuleBinds.class
)
public final class HiltWrapper_LokaliseModuleBinds {
}
