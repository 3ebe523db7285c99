/*
 * An empty Dagger module installed in the singleton component, tied by its annotation to
 * ChangeCardLimitsModuleBinds.
 */
package com.pelvonex.eWallet.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ChangeCardLimitsModuleBinds.class
)
@dagger.Module
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_ChangeCardLimitsModuleBinds {
}
