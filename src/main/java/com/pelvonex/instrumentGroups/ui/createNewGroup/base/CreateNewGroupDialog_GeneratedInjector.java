package com.pelvonex.instrumentGroups.ui.createNewGroup.base;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * injectOnce casts the fragment component to this type, so the component must implement it.
 */
@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface CreateNewGroupDialog_GeneratedInjector {
  void injectCreateNewGroupDialog(CreateNewGroupDialog createNewGroupDialog);
}
