/*
 * Entry point in the fragment component. Hilt_IxsafenIdentifyTypeFragment.inject casts the
 * component to this type to inject the fragment's @Inject fields.
 */
package com.pelvonex.ixsafen.ui.type;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IxsafenIdentifyTypeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IxsafenIdentifyTypeFragment_GeneratedInjector {
  void injectIxsafenIdentifyTypeFragment(IxsafenIdentifyTypeFragment fragment);
}
