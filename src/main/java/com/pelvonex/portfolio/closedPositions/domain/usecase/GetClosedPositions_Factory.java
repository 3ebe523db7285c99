/*
 * Builds GetClosedPositions objects from a closed positions repository and two mapper objects,
 * MapToClosedPositionState and MapToGroupedClosedPositionState. create stores the three providers
 * without resolving them. get() resolves them in constructor order and hands them to newInstance,
 * which calls the constructor, so each get() returns a new instance.
 */
package com.pelvonex.portfolio.closedPositions.domain.usecase;

import com.pelvonex.portfolio.closedPositions.data.repository.IClosedPositionsRepository;
import com.pelvonex.portfolio.closedPositions.ui.mapper.MapToClosedPositionState;
import com.pelvonex.portfolio.closedPositions.ui.mapper.MapToGroupedClosedPositionState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetClosedPositions_Factory implements Factory<GetClosedPositions> {
  private Provider<IClosedPositionsRepository> repositoryProvider;

  private Provider<MapToClosedPositionState> stateProvider;

  private Provider<MapToGroupedClosedPositionState> groupedStateProvider;

  public GetClosedPositions_Factory(Provider<IClosedPositionsRepository> repositoryProvider,
      Provider<MapToClosedPositionState> stateProvider,
      Provider<MapToGroupedClosedPositionState> groupedStateProvider) {
    this.repositoryProvider = repositoryProvider;
    this.stateProvider = stateProvider;
    this.groupedStateProvider = groupedStateProvider;
  }

  public static GetClosedPositions_Factory create(
      Provider<IClosedPositionsRepository> repositoryProvider,
      Provider<MapToClosedPositionState> stateProvider,
      Provider<MapToGroupedClosedPositionState> groupedStateProvider) {
    return new GetClosedPositions_Factory(repositoryProvider, stateProvider, groupedStateProvider);
  }

  @Override
  public GetClosedPositions get() {
    // The repository is resolved first and the two mappers after it. If any provider throws, no
    // GetClosedPositions is built.
    return newInstance(repositoryProvider.get(), stateProvider.get(), groupedStateProvider.get());
  }

  public static GetClosedPositions newInstance(IClosedPositionsRepository repository,
      MapToClosedPositionState state, MapToGroupedClosedPositionState groupedState) {
    // Lets callers that hold ready dependencies build the use case without going through the
    // providers.
    return new GetClosedPositions(repository, state, groupedState);
  }
}
