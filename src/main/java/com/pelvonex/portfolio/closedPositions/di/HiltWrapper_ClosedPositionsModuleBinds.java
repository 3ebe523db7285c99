/*
 * Declares an empty Dagger module installed in the Hilt SingletonComponent and tied through
 * OriginatingElement to ClosedPositionsModuleBinds.
 */
package com.pelvonex.portfolio.closedPositions.di;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ClosedPositionsModuleBinds.class
)
public final class HiltWrapper_ClosedPositionsModuleBinds {
}
