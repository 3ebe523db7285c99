/*
 * Supplies RefreshTiles objects to Dagger from a home repository provider. get() resolves the
 * repository and constructs the use case through newInstance.
 */
package com.pelvonex.home.domain.usecase;

import com.pelvonex.home.data.repository.IHomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefreshTiles_Factory implements Factory<RefreshTiles> {
  private final Provider<IHomeRepository> repositoryProvider;

  public RefreshTiles_Factory(Provider<IHomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefreshTiles get() {
    // A new RefreshTiles is created on every call, while the repository instance it receives
    // depends on the component's binding for IHomeRepository.
    return newInstance(repositoryProvider.get());
  }

  public static RefreshTiles newInstance(IHomeRepository repository) {
    return new RefreshTiles(repository);
  }
}
