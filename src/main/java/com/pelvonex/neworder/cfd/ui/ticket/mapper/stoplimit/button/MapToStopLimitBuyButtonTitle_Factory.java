/*
 * Dagger factory for the buy-title mapper, which needs only the localization string formatter. The
 * final provider is set once in the constructor; each get() reads it again, and newInstance wraps
 * the result in a new mapper.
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
public final class MapToStopLimitBuyButtonTitle_Factory implements Factory<MapToStopLimitBuyButtonTitle> {
  private final Provider<IStringFormatter> formatterProvider;

  public MapToStopLimitBuyButtonTitle_Factory(Provider<IStringFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public MapToStopLimitBuyButtonTitle get() {
    return newInstance(formatterProvider.get());
  }

  /**
   * Lets a caller build the mapper from a formatter it already holds, without going through the
   * provider.
   */
  public static MapToStopLimitBuyButtonTitle newInstance(IStringFormatter formatter) {
    return new MapToStopLimitBuyButtonTitle(formatter);
  }
}
