/*
 * Creates SelectMenuItemUseCase around the menu-selection repository. get() resolves the
 * repository provider and newInstance calls the constructor with the result. With empty
 * ScopeMetadata, each request builds a new use case, while whether the repository is shared is
 * decided by the repository's own binding.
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
public final class SelectMenuItemUseCase_Factory implements Factory<SelectMenuItemUseCase> {
  private Provider<IMenuSelectionRepository> menuSelectionRepositoryProvider;

  @Override
  public SelectMenuItemUseCase get() {
    return newInstance(menuSelectionRepositoryProvider.get());
  }

  public static SelectMenuItemUseCase newInstance(
      IMenuSelectionRepository menuSelectionRepository) {
    return new SelectMenuItemUseCase(menuSelectionRepository);
  }
}
