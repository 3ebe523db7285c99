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
    // Always a one-item list: the upload when enabled, otherwise the end of the flow with the
    // flow the servers name after it (none yet).
    return CollectionsKt.listOf(isEnabled() ? Coordinator.Enabled.INSTANCE : new Coordinator.Default());
  }

  public boolean isEnabled() {
    return this.enabled;
  }
}
