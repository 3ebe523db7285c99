/*
 * Builds ObserveHomeTilesState from the home repository and a mapper that produces tile state.
 * get() resolves both providers and passes them through newInstance to the constructor, so each
 * call returns a new use case.
 */
package com.pelvonex.home.domain.usecase;

import com.pelvonex.home.data.repository.IHomeRepository;
import com.pelvonex.home.ui.mapper.MapToTileState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveHomeTilesState_Factory implements Factory<ObserveHomeTilesState> {
  /**
   * The repository is typed as IHomeRepository, so if the component binds it to a single shared
   * instance, this use case reads the same tile data as the others built on it.
   */
  private final Provider<IHomeRepository> repositoryProvider;

  private final Provider<MapToTileState> stateMapperProvider;

  public ObserveHomeTilesState_Factory(Provider<IHomeRepository> repositoryProvider,
      Provider<MapToTileState> stateMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.stateMapperProvider = stateMapperProvider;
  }

  @Override
  public ObserveHomeTilesState get() {
    // The repository is resolved before the mapper, because Java evaluates the arguments left to
    // right.
    return newInstance(repositoryProvider.get(), stateMapperProvider.get());
  }

  public static ObserveHomeTilesState newInstance(IHomeRepository repository,
      MapToTileState stateMapper) {
    return new ObserveHomeTilesState(repository, stateMapper);
  }
}
