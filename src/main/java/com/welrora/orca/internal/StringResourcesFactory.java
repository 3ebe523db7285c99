/*
 * Binds ResourcesModule.provideStringResources. get() takes a FlowContext from the raw provider,
 * casts it, and passes it with the module to the static provide, which direct callers can use too.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the StringResources that ResourcesModule.provideStringResources builds. Each get() calls
 * the module again.
 */
public final class StringResourcesFactory implements Factory<StringResources> {
  private final ResourcesModule module;

  private final Provider flavorProvider;

  public StringResourcesFactory(ResourcesModule module, Provider flavorProvider) {
    this.module = module;
    this.flavorProvider = flavorProvider;
  }

  @Override
  public StringResources get() {
    // A provider of another type throws ClassCastException at this cast.
    return provide(this.module, (FlowContext) this.flavorProvider.get());
  }

  public static StringResourcesFactory create(ResourcesModule module, Provider flavorProvider) {
    return new StringResourcesFactory(module, flavorProvider);
  }

  public static StringResources provide(ResourcesModule instance, FlowContext flavor) {
    // A null StringResources from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStringResources(flavor));
  }
}
