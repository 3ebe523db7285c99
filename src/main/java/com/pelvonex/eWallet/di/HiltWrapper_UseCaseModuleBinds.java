/*
 * An empty Dagger module installed in the singleton component, linked by its annotation to
 * UseCaseModuleBinds.
 */
package com.pelvonex.eWallet.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = UseCaseModuleBinds.class
)
@dagger.Module
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_UseCaseModuleBinds {
}
