/*
 * Empty Dagger module installed in the singleton component and tied by OriginatingElement to
 * ClosePriceChangeModule.
 */
package com.pelvonex.closepricechange.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ClosePriceChangeModule.class
)
public final class HiltWrapper_ClosePriceChangeModule {
}
