/*
 * Entry point on the fragment component. Hilt_CollectionDetailsFragment casts its component to
 * this type and calls its one method to inject a CollectionDetailsFragment.
 */
package com.pelvonex.retirement.ui.discover.collectionDetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CollectionDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CollectionDetailsFragment_GeneratedInjector {
  void injectCollectionDetailsFragment(CollectionDetailsFragment collectionDetailsFragment);
}
