/*
 * Single-method interface that launches with a context, network and product configs, a
 * customization, string extras and a completion callback.
 */
package com.welrora.orca.internal;

import android.content.Context;

import com.welrora.orca.core.OnProductCompleted;
import com.welrora.orca.core.ProductConfig;
import com.welrora.orca.core.ProductCustomization;

import java.util.Map;

public interface ProductLauncher3 {
  void launch(Context context, NetworkConfig networkConfig, ProductConfig productConfig,
      ProductCustomization customization, Map<String, String> extras,
      OnProductCompleted onCompleted);
}
