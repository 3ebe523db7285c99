/*
 * Builds CreateSizeInputState from two providers, one for GetAmountSizeInputRemoteState and one
 * for GetVolumeSizeInputRemoteState, resolved together on each get().
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.sizeinput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateSizeInputState_Factory implements Factory<CreateSizeInputState> {
  private final Provider<GetAmountSizeInputRemoteState> amountStateProvider;

  private final Provider<GetVolumeSizeInputRemoteState> volumeStateProvider;

  public CreateSizeInputState_Factory(Provider<GetAmountSizeInputRemoteState> amountStateProvider, Provider<GetVolumeSizeInputRemoteState> volumeStateProvider) {
    this.amountStateProvider = amountStateProvider;
    this.volumeStateProvider = volumeStateProvider;
  }

  @Override
  public CreateSizeInputState get() {
    // Resolves the amount provider before the volume provider, matching the constructor's order.
    // Both are asked again on every call.
    return newInstance(amountStateProvider.get(), volumeStateProvider.get());
  }

  /**
   * Direct constructor call for callers that already hold both state objects.
   */
  public static CreateSizeInputState newInstance(GetAmountSizeInputRemoteState amountState,
      GetVolumeSizeInputRemoteState volumeState) {
    return new CreateSizeInputState(amountState, volumeState);
  }
}
