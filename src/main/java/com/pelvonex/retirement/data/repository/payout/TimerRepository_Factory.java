/*
 * Supplies TimerRepository objects backed by a remote configuration use case. get() fetches the
 * use case from the stored Provider on every call and passes it through newInstance to the
 * constructor. The Singleton scope annotation is only metadata: this class holds no instance, so
 * each get() returns a new repository.
 */
package com.pelvonex.retirement.data.repository.payout;

import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimerRepository_Factory implements Factory<TimerRepository> {
  private final Provider<IRemoteConfigurationUseCase> remoteConfigurationUseCase;

  public TimerRepository_Factory(Provider<IRemoteConfigurationUseCase> remoteConfigurationUseCase) {
    this.remoteConfigurationUseCase = remoteConfigurationUseCase;
  }

  @Override
  public TimerRepository get() {
    return newInstance(remoteConfigurationUseCase.get());
  }

  public static TimerRepository newInstance(
      IRemoteConfigurationUseCase remoteConfigurationUseCase) {
    return new TimerRepository(remoteConfigurationUseCase);
  }
}
