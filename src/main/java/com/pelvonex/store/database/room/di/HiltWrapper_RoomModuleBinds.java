package com.pelvonex.store.database.room.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Carries no members; it brings in RoomModuleBinds through includes.
 */
@Module(
    includes = RoomModuleBinds.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = RoomModuleBinds.class
)
public final class HiltWrapper_RoomModuleBinds {
}
