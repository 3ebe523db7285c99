package com.pelvonex.searchlegacy.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt's marker of SearchLegacyModuleBinds, installed where that module is.
 */
@Module @InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SearchLegacyModuleBinds.class
)
public final class HiltWrapper_SearchLegacyModuleBinds {
}
