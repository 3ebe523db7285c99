/*
 * Creates a MenuSelectionRepository from a schedulers facade. get() resolves the provider and
 * hands the value to newInstance, which calls the constructor. The Singleton ScopeMetadata marks
 * the binding as scoped, so a component wraps this factory to keep one repository per component
 * rather than building a new one on every request.
 */
package com.pelvonex.navigationBar.data.repository;

import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MenuSelectionRepository_Factory implements Factory<MenuSelectionRepository> {
  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  public MenuSelectionRepository_Factory(Provider<ISchedulersFacade> schedulersFacadeProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public MenuSelectionRepository get() {
    return newInstance(schedulersFacadeProvider.get());
  }

  public static MenuSelectionRepository newInstance(ISchedulersFacade schedulersFacade) {
    return new MenuSelectionRepository(schedulersFacade);
  }
}
