/*
 * Builds a SubscribeSaveSummary around the ISaveDataProvider drawn from the held provider,
 * building a new instance each time get runs.
 */
package com.pelvonex.save.domain.useCase;

import com.pelvonex.save.data.dataProvider.ISaveDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscribeSaveSummary_Factory implements Factory<SubscribeSaveSummary> {
  private Provider dataProvider;

  public SubscribeSaveSummary_Factory(Provider dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public SubscribeSaveSummary get() {
    // The provider is asked on every call, so the data provider given to each summary is whatever
    // that provider returns at that moment.
    return newInstance((ISaveDataProvider) dataProvider.get());
  }

  // Direct construction for callers that already hold a data provider.
  public static SubscribeSaveSummary newInstance(ISaveDataProvider dataProvider) {
    return new SubscribeSaveSummary(dataProvider);
  }
}
