/*
 * Declares the member-injection method for FeatureFragment. Hilt_FeatureFragment.inject calls it,
 * after casting its component to this interface, to fill FeatureFragment's injected fields.
 */
package com.pelvonex.devHub.devFlags.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FeatureFragment.class
)
@GeneratedEntryPoint
public interface FeatureFragment_GeneratedInjector {
  void injectFeatureFragment(FeatureFragment featureFragment);
}
