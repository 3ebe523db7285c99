package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemFactory2 implements Factory<ItemStringExtractor> {
  private final ItemModule module;

  /**
   * A callback with no result; the module receives the resolved function, not this provider.
   */
  private final Provider<Function0<Unit>> functionProvider;

  public ItemFactory2(ItemModule module, Provider<Function0<Unit>> functionProvider) {
    this.module = module;
    this.functionProvider = functionProvider;
  }

  public static ItemStringExtractor provide(ItemModule module, Function0<Unit> function) {
    return (ItemStringExtractor) Preconditions.d(module.createItemView(function));
  }

  public static ItemFactory2 create(ItemModule module, Provider<Function0<Unit>> functionProvider) {
    return new ItemFactory2(module, functionProvider);
  }

  @Override
  public ItemStringExtractor get() {
    // A new function is obtained from the provider on each get() and passed to createItemView.
    return provide(module, functionProvider.get());
  }
}
