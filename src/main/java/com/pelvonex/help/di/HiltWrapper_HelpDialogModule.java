package com.pelvonex.help.di;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Installs HelpDialogModule into the ViewModel component, so its bindings are per ViewModel.
 */
@dagger.Module
@InstallIn(ViewModelComponent.class)
@OriginatingElement(
    topLevelClass = HelpDialogModule.class
)
public final class HiltWrapper_HelpDialogModule {
}
