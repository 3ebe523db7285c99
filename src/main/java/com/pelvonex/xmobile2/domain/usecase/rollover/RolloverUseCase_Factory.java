/*
 * Supplies RolloverUseCase objects from five providers: a rollover repository, a string formatter,
 * a current-date provider, a time source and a locale date formatter. get resolves each provider
 * once per call, in that order, and passes the results to newInstance, which calls the constructor
 * and can also be used directly with ready dependencies. The Singleton scope is only recorded as
 * metadata, and this class itself builds a new object on every get.
 */
package com.pelvonex.xmobile2.domain.usecase.rollover;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.utils.android.extensions.LocaleDateFormatter;
import com.pelvonex.utils.time.ITime;
import com.pelvonex.xmobile2.data.datetime.ICurrentDateProvider;
import com.pelvonex.xmobile2.data.rollover.repository.IRolloverRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RolloverUseCase_Factory implements Factory<RolloverUseCase> {
  private Provider<IRolloverRepository> rolloverRepositoryProvider;

  private Provider<IStringFormatter> stringFormatterProvider;

  private Provider<ICurrentDateProvider> currentDateProviderProvider;

  private Provider<ITime> timeProvider;

  private Provider<LocaleDateFormatter> localeDateFormatterProvider;

  @Override
  public RolloverUseCase get() {
    // All five provider lookups run before the constructor, so if one throws, no use case is
    // constructed.
    return newInstance(rolloverRepositoryProvider.get(), stringFormatterProvider.get(), currentDateProviderProvider.get(), timeProvider.get(), localeDateFormatterProvider.get());
  }

  public static RolloverUseCase newInstance(IRolloverRepository rolloverRepository,
      IStringFormatter stringFormatter, ICurrentDateProvider currentDateProvider, ITime time,
      LocaleDateFormatter localeDateFormatter) {
    return new RolloverUseCase(rolloverRepository, stringFormatter, currentDateProvider, time, localeDateFormatter);
  }
}
