/*
 * A Dagger factory. get() asks its provider for a PopupHandler and passes it to the static
 * provide(), which has the module build the handler and rejects a null result.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ErrorHandler that FormattingModule.provideErrorHandler builds. Each get() calls the
 * module again.
 */
public final class ErrorHandlerFactory2 implements Factory<ErrorHandler> {
  private final FormattingModule module;

  private final Provider popupHandlerProvider;

  public ErrorHandlerFactory2(FormattingModule module, Provider popupHandlerProvider) {
    this.module = module;
    this.popupHandlerProvider = popupHandlerProvider;
  }

  @Override
  public ErrorHandler get() {
    // The provider is asked for a PopupHandler on every call, before the module runs.
    return provide(this.module, (PopupHandler) this.popupHandlerProvider.get());
  }

  public static ErrorHandlerFactory2 create(FormattingModule module,
      Provider popupHandlerProvider) {
    return new ErrorHandlerFactory2(module, popupHandlerProvider);
  }

  public static ErrorHandler provide(FormattingModule instance, PopupHandler popupHandler) {
    // checkNotNullFromProvides throws when the module returns null, so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorHandler(popupHandler));
  }
}
