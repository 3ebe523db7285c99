/*
 * Declares the injection entry point for ConsentsFragment; Hilt_ConsentsFragment casts its
 * component to this type to fill the fragment's fields.
 */
package com.pelvonex.retirement.ui.consents;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ConsentsFragment.class
)
@GeneratedEntryPoint
public interface ConsentsFragment_GeneratedInjector  {
  void inject(ConsentsFragment fragment);
}
