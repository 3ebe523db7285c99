/*
 * An empty Dagger module for the singleton component, linked through its originating-element
 * annotation to DataProviderModuleBinds.
 */
package com.pelvonex.eWallet.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = DataProviderModuleBinds.class
)
@dagger.Module
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_DataProviderModuleBinds {
}
