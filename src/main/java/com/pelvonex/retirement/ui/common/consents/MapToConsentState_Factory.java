/*
 * Supplies MapToConsentState instances. On each get() it fetches a string formatter and an Android
 * Context from their providers and passes them to the constructor. newInstance builds one directly
 * from values that are already resolved.
 */
package com.pelvonex.retirement.ui.common.consents;

import android.content.Context;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapToConsentState_Factory implements Factory<MapToConsentState> {
  private final Provider<IStringFormatter> formatterProvider;

  private final Provider<Context> contextProvider;

  public MapToConsentState_Factory(Provider<IStringFormatter> formatterProvider, Provider<Context> contextProvider) {
    this.formatterProvider = formatterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MapToConsentState get() {
    // The Context is whatever the graph binds for that type; this factory does not choose between
    // an application and an activity context.
    return newInstance(formatterProvider.get(), contextProvider.get());
  }

  public static MapToConsentState newInstance(IStringFormatter formatter, Context context) {
    return new MapToConsentState(formatter, context);
  }
}
