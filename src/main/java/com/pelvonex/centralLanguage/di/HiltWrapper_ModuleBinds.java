package com.pelvonex.centralLanguage.di;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Installs ModuleBinds into ViewModelComponent, so its bindings resolve only within
 * ViewModel-scoped graphs.
 */
@OriginatingElement(
    topLevelClass = ModuleBinds.class
)
@dagger.Module
@InstallIn(ViewModelComponent.class)
public final class HiltWrapper_ModuleBinds {
}
