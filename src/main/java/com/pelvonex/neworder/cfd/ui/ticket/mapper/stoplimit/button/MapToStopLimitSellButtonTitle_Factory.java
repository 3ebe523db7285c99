/*
 * Dagger factory for the sell-title mapper, which depends only on the localization string
 * formatter. The provider is final and fixed at construction; every get() asks it for a formatter
 * and builds a new mapper around it.
 */
package com.pelvonex.neworder.cfd.ui.ticket.mapper.stoplimit.button;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class MapToStopLimitSellButtonTitle_Factory implements Factory<MapToStopLimitSellButtonTitle> {
  private final Provider<IStringFormatter> formatterProvider;

  public MapToStopLimitSellButtonTitle_Factory(Provider<IStringFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public MapToStopLimitSellButtonTitle get() {
    return newInstance(formatterProvider.get());
  }

  /**
   * Static route for building the mapper directly from a formatter the caller already has,
   * skipping the provider.
   */
  public static MapToStopLimitSellButtonTitle newInstance(IStringFormatter formatter) {
    return new MapToStopLimitSellButtonTitle(formatter);
  }
}
