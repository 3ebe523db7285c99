/*
 * Dagger factory that builds a ThemeApplier from a Context supplier. get() asks contextProvider
 * for a Context on every call and passes it to newInstance, which invokes the constructor, so each
 * call yields a new ThemeApplier.
 */
package com.pelvonex.settings.ui.theme;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ThemeApplier_Factory implements Factory<ThemeApplier> {
  private Provider<Context> contextProvider;

  public ThemeApplier_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ThemeApplier get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Only wraps the supplier; no Context is requested until get() runs.
   */
  public static ThemeApplier_Factory create(Provider<Context> contextProvider) {
    return new ThemeApplier_Factory(contextProvider);
  }

  public static ThemeApplier newInstance(Context context) {
    return new ThemeApplier(context);
  }
}
