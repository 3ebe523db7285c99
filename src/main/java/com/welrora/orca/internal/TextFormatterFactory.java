/*
 * Dagger factory for TextFormatter: get() resolves the string resources and the flavor from their
 * providers. The static provide then passes both to ResourcesModule.provideTextFormatter and
 * checks the result for null.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the TextFormatter that ResourcesModule.provideTextFormatter builds. Each get() calls the
 * module again.
 */
public final class TextFormatterFactory implements Factory<TextFormatter> {
  private final ResourcesModule module;

  /**
   * Both providers are raw, and get() casts their values to StringResources and FlowContext. A
   * wrong type therefore surfaces as ClassCastException when get() runs, not at construction.
   */
  private final Provider stringResourcesProvider;

  private final Provider flavorProvider;

  public TextFormatterFactory(ResourcesModule module, Provider stringResourcesProvider,
      Provider flavorProvider) {
    this.module = module;
    this.stringResourcesProvider = stringResourcesProvider;
    this.flavorProvider = flavorProvider;
  }

  @Override
  public TextFormatter get() {
    return provide(this.module, (StringResources) this.stringResourcesProvider.get(),
        (FlowContext) this.flavorProvider.get());
  }

  public static TextFormatterFactory create(ResourcesModule module,
      Provider stringResourcesProvider,
      Provider flavorProvider) {
    return new TextFormatterFactory(module, stringResourcesProvider, flavorProvider);
  }

  public static TextFormatter provide(ResourcesModule instance, StringResources stringResources,
      FlowContext flavor) {
    // A null formatter from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTextFormatter(stringResources,
        flavor));
  }
}
