/*
 * Builds OrderExpirationInputStateHolder objects for Dagger from two providers, one for the time
 * source and one for the string formatter. Each get() call resolves both providers and passes
 * their results to newInstance, which calls the constructor, so every call yields a new holder.
 */
package com.pelvonex.neworder.common.components.input.stateholder;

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
public final class OrderExpirationInputStateHolder_Factory implements Factory<OrderExpirationInputStateHolder> {
  private final Provider<ITime> timeProvider;

  private final Provider<IStringFormatter> formatterProvider;

  public OrderExpirationInputStateHolder_Factory(Provider<ITime> timeProvider,
      Provider<IStringFormatter> formatterProvider) {
    this.timeProvider = timeProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public OrderExpirationInputStateHolder get() {
    return newInstance(timeProvider.get(), formatterProvider.get());
  }

  /**
   * Static route that skips the providers; the arguments reach the constructor in the same order,
   * time first and formatter second.
   */
  public static OrderExpirationInputStateHolder newInstance(ITime time,
      IStringFormatter formatter) {
    return new OrderExpirationInputStateHolder(time, formatter);
  }
}
