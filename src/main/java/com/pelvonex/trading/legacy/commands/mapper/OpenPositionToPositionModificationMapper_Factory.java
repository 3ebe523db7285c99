/*
 * Supplies OpenPositionToPositionModificationMapper objects, taking the one IStringFormatter they
 * need from a Provider at each get call and handing it to the static newInstance, which callers
 * already holding a formatter can use directly.
 */
package com.pelvonex.trading.legacy.commands.mapper;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * An empty scope means no caching here: every get call returns a new mapper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OpenPositionToPositionModificationMapper_Factory implements Factory<OpenPositionToPositionModificationMapper> {
  private final Provider<IStringFormatter> stringFormatterProvider;

  public OpenPositionToPositionModificationMapper_Factory(Provider<IStringFormatter> stringFormatterProvider) {
    this.stringFormatterProvider = stringFormatterProvider;
  }

  @Override
  public OpenPositionToPositionModificationMapper get() {
    return newInstance(stringFormatterProvider.get());
  }

  public static OpenPositionToPositionModificationMapper newInstance(
      IStringFormatter stringFormatter) {
    return new OpenPositionToPositionModificationMapper(stringFormatter);
  }
}
