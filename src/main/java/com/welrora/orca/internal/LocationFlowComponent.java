package com.welrora.orca.internal;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * The location step's graph: the store its view model lives in and the view model itself
 * (locationFlowGraph reads both).
 */
public interface LocationFlowComponent {
  ViewModelStoreOwner viewModelStoreOwner();

  LocationScannerViewModel viewModel();

  interface Builder {
    LocationFlowComponent build();
  }
}
