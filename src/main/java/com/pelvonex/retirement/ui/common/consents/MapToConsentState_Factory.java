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
  private Provider<IStringFormatter> formatterProvider;

  private Provider<Context> contextProvider;

  @Override
  public MapToConsentState get() {
    return newInstance(formatterProvider.get(), contextProvider.get());
  }

  /**
   * Arguments follow the MapToConsentState constructor order: formatter first, then context.
   */
  public static MapToConsentState newInstance(IStringFormatter formatter, Context context) {
    return new MapToConsentState(formatter, context);
  }
}
