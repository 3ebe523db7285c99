/*
 * Factory that fetches a countries list from its provider on each get() and hands it to
 * ScopeModule.createListSource, whose return value becomes the result.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;

/**
 * The codes of the countries the product supports.
 */
public final class ListSourceFactory implements Factory<List> {
  private final ScopeModule module;
  private final Provider<List> countriesProvider;

  public ListSourceFactory(ScopeModule module, Provider<List> countriesProvider) {
    this.module = module;
    this.countriesProvider = countriesProvider;
  }

  @Override
  public List get() {
    // The provider is typed as a raw List, so element types are not checked anywhere here.
    return provideListSource(module, countriesProvider.get());
  }

  public static ListSourceFactory create(ScopeModule module, Provider<List> countriesProvider) {
    return new ListSourceFactory(module, countriesProvider);
  }

  public static List provideListSource(ScopeModule module, List countries) {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.createListSource(countries));
  }
}
