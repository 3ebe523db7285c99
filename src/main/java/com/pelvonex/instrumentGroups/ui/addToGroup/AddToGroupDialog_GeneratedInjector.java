/*
 * Declares the entry point through which the fragment-level component injects an AddToGroupDialog;
 * Hilt_AddToGroupDialog casts its component to this interface and calls it once on attach.
 */
package com.pelvonex.instrumentGroups.ui.addToGroup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddToGroupDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddToGroupDialog_GeneratedInjector {
  void injectAddToGroupDialog(AddToGroupDialog addToGroupDialog);
}
