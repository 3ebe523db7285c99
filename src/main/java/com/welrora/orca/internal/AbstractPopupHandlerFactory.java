package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AbstractPopupHandlerFactory implements Factory<PopupHandler> {
  /**
   * Static only: it takes ready instances, so callers resolve all four dependencies first.
   */
  public static PopupHandler create(PopupHandlerModule module, OutboundChannel outboundChannel,
      FlowContext flavor, OrcaDestroyer orcaDestroyer, PopupHandlerBuilder builder) {
    return Preconditions.d(module.newPopupHandler(outboundChannel, flavor, orcaDestroyer, builder));
  }
}
