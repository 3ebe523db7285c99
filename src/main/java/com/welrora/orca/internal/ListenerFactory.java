package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The CCR error popups.
 */
public final class ListenerFactory implements Factory<ErrorMapper2> {
  private final ErrorPopupModule2 module;

  public ListenerFactory(ErrorPopupModule2 module) {
    this.module = module;
  }

  @Override
  public ErrorMapper2 get() {
    return provideErrorPopupStateBuilder(module);
  }

  public static ListenerFactory create(ErrorPopupModule2 module) {
    return new ListenerFactory(module);
  }

  public static ErrorMapper2 provideErrorPopupStateBuilder(ErrorPopupModule2 module) {
    return Preconditions.checkNotNullFromProvides(module.createErrorPopupStateBuilder());
  }
}
