package com.pelvonex.trading.cashorderconfirmation.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt wrapper that installs the bindings of CashOrderConfirmationModuleBinds.
 */
@Module(
    includes = CashOrderConfirmationModuleBinds.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = CashOrderConfirmationModuleBinds.class
)
public final class HiltWrapper_CashOrderConfirmationModuleBinds {
}
