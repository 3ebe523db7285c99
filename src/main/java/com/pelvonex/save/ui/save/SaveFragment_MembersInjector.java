/*
 * Fills four fields of a SaveFragment: the SaveViewModel factory, the status bar repository, the
 * SaveMapper and the analytics object. Each value comes from its own provider, drawn once per
 * injectMembers call. The static setters each assign one field and can also be called on their
 * own.
 */
package com.pelvonex.save.ui.save;

import com.pelvonex.save.ui.save.analytics.ISaveAnalytics;
import com.pelvonex.statusBarCommon.data.repository.IStatusBarRepo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveFragment_MembersInjector implements MembersInjector<SaveFragment> {
  // Each provider is read again per injected fragment, so fragments share a value only if its
  // provider returns the same object.
  private Provider viewModelFactoryProvider;

  private Provider statusBarRepoProvider;

  private Provider mapperProvider;

  private Provider analyticsProvider;

  public SaveFragment_MembersInjector(Provider viewModelFactoryProvider,
      Provider statusBarRepoProvider, Provider mapperProvider, Provider analyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.statusBarRepoProvider = statusBarRepoProvider;
    this.mapperProvider = mapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(SaveFragment instance) {
    // Fields are set in this fixed order; any provider that throws leaves the fields after it
    // unset.
    injectViewModelFactory(instance, (SaveViewModel.Factory) viewModelFactoryProvider.get());
    injectStatusBarRepo(instance, (IStatusBarRepo) statusBarRepoProvider.get());
    injectMapper(instance, (SaveMapper) mapperProvider.get());
    injectAnalytics(instance, (ISaveAnalytics) analyticsProvider.get());
  }

  // Writes the field directly, so SaveFragment must keep these four fields non-private.
  public static void injectViewModelFactory(SaveFragment instance,
      SaveViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectStatusBarRepo(SaveFragment instance, IStatusBarRepo statusBarRepo) {
    instance.statusBarRepo = statusBarRepo;
  }

  public static void injectMapper(SaveFragment instance, SaveMapper mapper) {
    instance.mapper = mapper;
  }

  public static void injectAnalytics(SaveFragment instance, ISaveAnalytics analytics) {
    instance.analytics = analytics;
  }
}
