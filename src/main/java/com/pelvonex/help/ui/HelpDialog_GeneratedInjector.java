/*
 * Fragment-component entry point through which a HelpDialog gets its fields injected;
 * Hilt_HelpDialog casts its component to this type.
 */
package com.pelvonex.help.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HelpDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HelpDialog_GeneratedInjector {
  void injectHelpDialog(HelpDialog helpDialog);
}
