package com.pelvonex.search.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Lets Hilt install the bindings declared in SearchModuleBinds.
 */
@OriginatingElement(
    topLevelClass = SearchModuleBinds.class
)
@dagger.Module
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_SearchModuleBinds {
}
