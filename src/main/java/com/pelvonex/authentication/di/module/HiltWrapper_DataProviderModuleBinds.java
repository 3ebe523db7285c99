/*
 * Empty Dagger module installed in Hilt's SingletonComponent and linked through
 * @OriginatingElement to DataProviderModuleBinds.
 */
package com.pelvonex.authentication.di.module;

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
