package com.pelvonex.orderconfirmationlegacy.data.amountinvestment;

import com.pelvonex.utils.schedulers.ISchedulersFacade;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalculatedVolumeCacheRepository_Factory implements Factory<CalculatedVolumeCacheRepository> {
  private Provider<ISchedulersFacade> facadeProvider;

  @Override
  public CalculatedVolumeCacheRepository get() {
    return newInstance(facadeProvider.get());
  }

  public static CalculatedVolumeCacheRepository newInstance(ISchedulersFacade facade) {
    return new CalculatedVolumeCacheRepository(facade);
  }
}
