package com.welrora.orca.internal;

import java.util.List;

/**
 * The face scan content as ContentItemsFactory and ContentStateFactory see it.
 */
public interface ContentModule {
  List provideContentItems();

  FaceScanState.ContentState provideContentState();
}
