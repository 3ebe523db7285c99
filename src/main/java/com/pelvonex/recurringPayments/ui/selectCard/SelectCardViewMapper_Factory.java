/*
 * Creates SelectCardViewMapper objects from an IStringFormatter and an ITime: get() reads each
 * provider once per call and passes both values to newInstance(), which calls the constructor.
 */
package com.pelvonex.recurringPayments.ui.selectCard;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.utils.time.ITime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectCardViewMapper_Factory implements Factory<SelectCardViewMapper> {
  private Provider<IStringFormatter> formatterProvider;

  private Provider<ITime> timeProvider;

  public SelectCardViewMapper_Factory(Provider<IStringFormatter> formatterProvider,
      Provider<ITime> timeProvider) {
    this.formatterProvider = formatterProvider;
    this.timeProvider = timeProvider;
  }

  /**
   * Static alternative to the constructor with the same two providers in the same order; it stores
   * them without calling either.
   */
  public static SelectCardViewMapper_Factory create(
      Provider<IStringFormatter> formatterProvider, Provider<ITime> timeProvider) {
    return new SelectCardViewMapper_Factory(formatterProvider, timeProvider);
  }

  @Override
  public SelectCardViewMapper get() {
    return newInstance(formatterProvider.get(), timeProvider.get());
  }

  public static SelectCardViewMapper newInstance(IStringFormatter formatter, ITime time) {
    return new SelectCardViewMapper(formatter, time);
  }
}
