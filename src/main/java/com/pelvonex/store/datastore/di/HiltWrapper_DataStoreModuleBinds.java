/*
 * Installs DataStoreModuleBinds into Hilt's SingletonComponent by including it in this module.
 */
package com.pelvonex.store.datastore.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * OriginatingElement links this wrapper back to DataStoreModuleBinds.
 */
@OriginatingElement(
    topLevelClass = DataStoreModuleBinds.class
)
@InstallIn(SingletonComponent.class)
@dagger.Module(
    includes = DataStoreModuleBinds.class
)
public final class HiltWrapper_DataStoreModuleBinds {
}
