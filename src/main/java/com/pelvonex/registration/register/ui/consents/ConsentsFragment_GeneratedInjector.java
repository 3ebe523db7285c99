/*
 * Entry point in the fragment component. Hilt_ConsentsFragment casts its component to this
 * interface and calls inject to fill the fields of ConsentsFragment.
 */
package com.pelvonex.registration.register.ui.consents;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConsentsFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ConsentsFragment_GeneratedInjector {
  void inject(ConsentsFragment consentsFragment);
}
