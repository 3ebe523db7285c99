/*
 * Supplies ItemStringExtractor: get() pulls a Function0<Context> from its provider and passes it
 * to OrcaFlowModule.createItemView through the static provide, which fails with a
 * NullPointerException if the module returns null. The factory keeps neither the function nor the
 * extractor, so each get() calls the module again.
 */
package com.welrora.orca.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class ItemFactory2 implements Factory<ItemStringExtractor> {
  private final OrcaFlowModule module;

  /**
   * Gives the context to resolve texts with; the module receives the resolved function, not this
   * provider.
   */
  private final Provider<Function0<Context>> functionProvider;

  public ItemFactory2(OrcaFlowModule module, Provider<Function0<Context>> functionProvider) {
    this.module = module;
    this.functionProvider = functionProvider;
  }

  /**
   * This can be used on its own when the caller already holds the function.
   */
  public static ItemStringExtractor provide(OrcaFlowModule module, Function0<Context> function) {
    return (ItemStringExtractor) Preconditions.checkNotNullFromProvides(module.createItemView(function));
  }

  public static ItemFactory2 create(OrcaFlowModule module, Provider<Function0<Context>> functionProvider) {
    return new ItemFactory2(module, functionProvider);
  }

  @Override
  public ItemStringExtractor get() {
    return provide(module, functionProvider.get());
  }
}
