/*
 * Installs the bindings of OrderConfirmationModuleBinds into the singleton component by including
 * that module, and OriginatingElement ties this wrapper back to it.
 */
package com.pelvonex.trading.orderconfirmation.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = OrderConfirmationModuleBinds.class
)
@Module(
    includes = OrderConfirmationModuleBinds.class
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_OrderConfirmationModuleBinds {
}
