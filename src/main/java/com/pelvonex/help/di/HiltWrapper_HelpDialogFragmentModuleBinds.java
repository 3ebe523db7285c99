package com.pelvonex.help.di;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Installs HelpDialogFragmentModuleBinds into the fragment component, so its bindings live as
 * long as each fragment.
 */
@dagger.Module
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = HelpDialogFragmentModuleBinds.class
)
public final class HiltWrapper_HelpDialogFragmentModuleBinds {
}
