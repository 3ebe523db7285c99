/*
 * Hilt wrapper that installs LifecycleModuleBinds into the singleton component, so its bindings
 * are visible app-wide. The wrapper itself declares no members.
 */
package com.pelvonex.lifecycle.domain.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = LifecycleModuleBinds.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = LifecycleModuleBinds.class
)
public final class HiltWrapper_LifecycleModuleBinds {
}
