/*
 * Gives Dagger GetDiscoverData instances. The only state is the discover-data repository provider;
 * get resolves it each time and delegates to the static newInstance, which calls the constructor.
 */
package com.pelvonex.retirement.domain.usecase.discover;

import com.pelvonex.retirement.data.repository.discover.IGetDiscoverDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetDiscoverData_Factory implements Factory<GetDiscoverData> {
  private final Provider<IGetDiscoverDataRepository> repositoryProvider;

  public GetDiscoverData_Factory(Provider<IGetDiscoverDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDiscoverData get() {
    // Each call constructs a new object; sharing of the repository is decided by the provider's
    // binding.
    return newInstance(repositoryProvider.get());
  }

  public static GetDiscoverData newInstance(IGetDiscoverDataRepository repository) {
    // Usable directly when a repository is already at hand.
    return new GetDiscoverData(repository);
  }
}
