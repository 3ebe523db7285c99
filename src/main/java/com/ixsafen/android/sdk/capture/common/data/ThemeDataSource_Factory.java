/*
 * Lets Dagger build ThemeDataSource. get asks the preferences provider for an instance and
 * constructs a new ThemeDataSource around it, create wraps a provider in a factory, and
 * newInstance builds one directly from a SharedPreferencesDataSource already at hand.
 */
package com.ixsafen.android.sdk.capture.common.data;

import com.ixsafen.android.sdk.capture.common.preferences.SharedPreferencesDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThemeDataSource_Factory implements Factory<ThemeDataSource> {
  private final Provider<SharedPreferencesDataSource> preferencesProvider;

  public ThemeDataSource_Factory(Provider<SharedPreferencesDataSource> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ThemeDataSource get() {
    // Nothing is cached: each get builds a new ThemeDataSource and asks the provider again.
    return newInstance(preferencesProvider.get());
  }

  public static ThemeDataSource_Factory create(Provider<SharedPreferencesDataSource> preferencesProvider) {
    return new ThemeDataSource_Factory(preferencesProvider);
  }

  public static ThemeDataSource newInstance(SharedPreferencesDataSource preferences) {
    return new ThemeDataSource(preferences);
  }
}
