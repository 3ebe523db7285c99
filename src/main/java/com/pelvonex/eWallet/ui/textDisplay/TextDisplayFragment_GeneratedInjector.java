/*
 * Entry point in the fragment component; Hilt_TextDisplayFragment.inject casts the component to
 * this type and calls inject on the fragment.
 */
package com.pelvonex.eWallet.ui.textDisplay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = TextDisplayFragment.class)
public interface TextDisplayFragment_GeneratedInjector {
    void inject(TextDisplayFragment fragment);
}
