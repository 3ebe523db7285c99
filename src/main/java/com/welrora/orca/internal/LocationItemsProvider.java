package com.welrora.orca.internal;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LocationItemsProvider implements ItemsSource {
  private final boolean enabled;

  public LocationItemsProvider(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public List getItems() {
    // Always a one-item list: Granted when enabled, otherwise Denied with no reason.
    return CollectionsKt.listOf(isEnabled() ? LocationItem.Granted.INSTANCE : new LocationItem.Denied(null));
  }

  public boolean isEnabled() {
    return this.enabled;
  }
}
