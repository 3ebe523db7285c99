/*
 * Supplies GetCalculatedVolume objects to Dagger. The constructor keeps a provider of
 * ICalculatedVolumeRepository; each get() pulls a repository from it and passes it to newInstance,
 * which builds the use case. No result is kept, so each get() returns a new use case.
 */
package com.pelvonex.trading.legacy.calculatedvolume.domain.usecase;

import com.pelvonex.trading.legacy.calculatedvolume.domain.ICalculatedVolumeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetCalculatedVolume_Factory implements Factory<GetCalculatedVolume> {
  private final Provider<ICalculatedVolumeRepository> calculatedVolumeRepositoryProvider;

  public GetCalculatedVolume_Factory(Provider<ICalculatedVolumeRepository> calculatedVolumeRepositoryProvider) {
    this.calculatedVolumeRepositoryProvider = calculatedVolumeRepositoryProvider;
  }

  @Override
  public GetCalculatedVolume get() {
    return newInstance(calculatedVolumeRepositoryProvider.get());
  }

  // Takes the repository interface rather than a concrete class, so any implementation can be
  // passed in directly.
  public static GetCalculatedVolume newInstance(
      ICalculatedVolumeRepository calculatedVolumeRepository) {
    return new GetCalculatedVolume(calculatedVolumeRepository);
  }
}
