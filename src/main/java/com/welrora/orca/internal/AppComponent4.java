package com.welrora.orca.internal;

import okhttp3.OkHttpClient;

/**
 * What the app's component gives the graphs that depend on it.
 */
public interface AppComponent4 {
  OkHttpClient createHttpClient();

  cashOperationStateProvider provideCashOperationState(portfolioCashOperationStateProvider portfolioCashOperationStateProvider);
}
