package com.welrora.orca.internal;

import kotlinx.coroutines.flow.StateFlow;

public interface UploadDataManager {
  void register(Marker marker);

  /**
   * Being a StateFlow, it always holds a current value for collectors.
   */
  StateFlow getState();
}
