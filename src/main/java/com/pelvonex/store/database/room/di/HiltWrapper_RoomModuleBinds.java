package com.pelvonex.store.database.room.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Carries no members; it ties this module to RoomModuleBinds through OriginatingElement.
 */
@Module
@InstallIn({})
@OriginatingElement(
    topLevelClass = RoomModuleBinds.class
)
public final class HiltWrapper_RoomModuleBinds {
}
