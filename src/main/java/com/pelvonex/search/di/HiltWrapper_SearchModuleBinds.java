package com.pelvonex.search.di;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Installs the SearchModule bindings into the ViewModel component, tying them to each ViewModel's
 * lifetime.
 */
@OriginatingElement(
    topLevelClass = SearchModule.class
)
@dagger.Module
@InstallIn({ViewModelComponent.class})
public final class HiltWrapper_SearchModuleBinds {
}
