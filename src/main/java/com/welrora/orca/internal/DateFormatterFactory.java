/*
 * Supplies a DateFormatter by taking a FlowContext from flavorProvider and passing it to
 * FormattingModule.provideDateFormatter.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the DateFormatter that FormattingModule.provideDateFormatter builds. Each get() calls
 * the module again.
 */
public final class DateFormatterFactory implements Factory<DateFormatter> {
  private final FormattingModule module;

  /**
   * The provider is untyped, so its value is checked only by the cast in get(). A value that is
   * not a FlowContext throws ClassCastException there.
   */
  private final Provider flavorProvider;

  public DateFormatterFactory(FormattingModule module, Provider flavorProvider) {
    this.module = module;
    this.flavorProvider = flavorProvider;
  }

  @Override
  public DateFormatter get() {
    return provide(this.module, (FlowContext) this.flavorProvider.get());
  }

  public static DateFormatterFactory create(FormattingModule module, Provider flavorProvider) {
    return new DateFormatterFactory(module, flavorProvider);
  }

  public static DateFormatter provide(FormattingModule instance, FlowContext flavor) {
    // A null formatter from the module throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideDateFormatter(flavor));
  }
}
