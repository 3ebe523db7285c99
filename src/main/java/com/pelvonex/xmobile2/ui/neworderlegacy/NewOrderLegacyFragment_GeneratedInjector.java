/*
 * Entry point installed in the fragment component; Hilt_NewOrderLegacyFragment casts the generated
 * component to it and calls inject to fill NewOrderLegacyFragment's fields.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = NewOrderLegacyFragment.class)
public interface NewOrderLegacyFragment_GeneratedInjector {
  void inject(NewOrderLegacyFragment fragment);
}
