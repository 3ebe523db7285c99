/*
 * Creates ObserveMenuItemSelection around the menu-selection repository. get() takes the
 * repository from its provider and newInstance passes it to the constructor. The empty
 * ScopeMetadata means each call yields a new use case; whether the repository is shared depends on
 * the repository's own binding.
 */
package com.pelvonex.navigationBar.domain.usecase;

import com.pelvonex.navigationBar.domain.repository.IMenuSelectionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveMenuItemSelection_Factory implements Factory<ObserveMenuItemSelection> {
  private Provider<IMenuSelectionRepository> menuSelectionRepositoryProvider;

  @Override
  public ObserveMenuItemSelection get() {
    return newInstance(menuSelectionRepositoryProvider.get());
  }

  public static ObserveMenuItemSelection newInstance(
      IMenuSelectionRepository menuSelectionRepository) {
    return new ObserveMenuItemSelection(menuSelectionRepository);
  }
}
