package com.pelvonex.trading.common.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Generated Hilt wrapper. OriginatingElement ties it to CommonTradingModuleBinds.
 */
@dagger.Module
@InstallIn
@OriginatingElement(
    topLevelClass = CommonTradingModuleBinds.class
)
public final class HiltWrapper_CommonTradingModuleBinds {
}
