/*
 * Supplies SignatureRepository by resolving an Input2 and a FlowContext on each get() and passing
 * both to OrcaModule.createSignDataRepository through the static provide. ProcessorFactory4 takes
 * its KycOptions from the same module type. Nothing is kept between calls, and a null repository
 * throws a NullPointerException from checkNotNullFromProvides.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionFactory implements Factory<SignatureRepository> {
  private final OrcaModule factory;

  private final Provider<Input2> inputProvider;

  private final Provider<FlowContext> flavorComponentProvider;

  public TransactionFactory(OrcaModule factory, Provider<Input2> inputProvider,
      Provider<FlowContext> flavorComponentProvider) {
    this.factory = factory;
    this.inputProvider = inputProvider;
    this.flavorComponentProvider = flavorComponentProvider;
  }

  public static SignatureRepository provide(OrcaModule factory, Input2 input,
      FlowContext flavorComponent) {
    return (SignatureRepository) Preconditions.checkNotNullFromProvides(factory.createSignDataRepository(input, flavorComponent));
  }

  public static TransactionFactory create(OrcaModule factory, Provider<Input2> inputProvider,
      Provider<FlowContext> flavorComponentProvider) {
    return new TransactionFactory(factory, inputProvider, flavorComponentProvider);
  }

  @Override
  public SignatureRepository get() {
    // Input2 is resolved first, then FlowContext, matching the parameter order of provide.
    return provide(factory, inputProvider.get(), flavorComponentProvider.get());
  }
}
