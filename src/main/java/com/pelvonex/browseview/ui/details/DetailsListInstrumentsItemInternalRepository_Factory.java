/*
 * Builds DetailsListInstrumentsItemInternalRepository objects from an ISchedulersFacade. get pulls
 * the facade from its provider, and newInstance calls the repository constructor with it. The
 * empty scope metadata marks the binding as unscoped, and each get call constructs a new
 * repository, so state is shared only if the same object is passed around.
 */
package com.pelvonex.browseview.ui.details;

import com.pelvonex.utils.schedulers.ISchedulersFacade;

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
public final class DetailsListInstrumentsItemInternalRepository_Factory implements Factory<DetailsListInstrumentsItemInternalRepository> {
  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  @Override
  public DetailsListInstrumentsItemInternalRepository get() {
    return newInstance(schedulersFacadeProvider.get());
  }

  public static DetailsListInstrumentsItemInternalRepository newInstance(
      ISchedulersFacade schedulersFacade) {
    return new DetailsListInstrumentsItemInternalRepository(schedulersFacade);
  }
}
