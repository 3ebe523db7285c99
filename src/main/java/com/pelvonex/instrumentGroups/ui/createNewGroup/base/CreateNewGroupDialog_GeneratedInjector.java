/*
 * Declares the entry point the fragment-level component implements to inject a
 * CreateNewGroupDialog; Hilt_CreateNewGroupDialog casts its component to this interface and calls
 * it once on attach.
 */
package com.pelvonex.instrumentGroups.ui.createNewGroup.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateNewGroupDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateNewGroupDialog_GeneratedInjector {
  void injectCreateNewGroupDialog(CreateNewGroupDialog createNewGroupDialog);
}
