package com.welrora.orca.internal;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FlowActionProvider implements ItemsSource {
  private final boolean enabled;

  public FlowActionProvider(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public List getItems() {
    // Always a one-item list: Default when enabled, otherwise a Fallback built with its
    // constructor defaults.
    return CollectionsKt.listOf(isEnabled() ? FlowAction.Default.INSTANCE : new FlowAction.Fallback(null, 1, null));
  }

  public boolean isEnabled() {
    return this.enabled;
  }
}
