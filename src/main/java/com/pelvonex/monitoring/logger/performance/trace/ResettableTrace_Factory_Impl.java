/*
 * Implements ResettableTrace.Factory by forwarding each trace name unchanged to
 * ResettableTrace_Factory, which adds the injected dependencies.
 */
package com.pelvonex.monitoring.logger.performance.trace;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResettableTrace_Factory_Impl implements ResettableTrace.Factory {
  private final ResettableTrace_Factory delegateFactory;

  ResettableTrace_Factory_Impl(ResettableTrace_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ResettableTrace create(String name) {
    return delegateFactory.create(name);
  }
}
