package com.pelvonex.help.di;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Installs HelpDialogFragmentModuleBinds into the ViewModel component, so its bindings live as
 * long as each ViewModel.
 */
@dagger.Module
@InstallIn(ViewModelComponent.class)
@OriginatingElement(
    topLevelClass = HelpDialogFragmentModuleBinds.class
)
public final class HiltWrapper_HelpDialogFragmentModuleBinds {
}
