/*
 * Hands four resolved collaborators to OrcaModule3.providePopupHandler and returns its
 * PopupHandler, throwing a NullPointerException through checkNotNullFromProvides if the module
 * returns null.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AbstractPopupHandlerFactory implements Factory<PopupHandler> {
  public static PopupHandler create(OrcaModule3 module, KycMainRepository mainRepository,
      OutboundChannel outboundChannel, OrcaDestroyer orcaDestroyer, PopupHandlerBuilder builder) {
    return Preconditions.checkNotNullFromProvides(module.providePopupHandler(mainRepository, outboundChannel, orcaDestroyer, builder));
  }
}
