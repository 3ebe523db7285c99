package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Produces a PresenterFactory from the links provider. Each get() calls createPresenterFactory
 * again, and nothing is cached here.
 */
public final class InstructionAndFaqPresenterFactory implements Factory<PresenterFactory> {
  private final InstructionAndFaqLinksProvider instructionAndFaqLinksProvider;

  public InstructionAndFaqPresenterFactory(
      InstructionAndFaqLinksProvider instructionAndFaqLinksProvider) {
    this.instructionAndFaqLinksProvider = instructionAndFaqLinksProvider;
  }

  public static InstructionAndFaqPresenterFactory create(
      InstructionAndFaqLinksProvider instructionAndFaqLinksProvider) {
    return new InstructionAndFaqPresenterFactory(instructionAndFaqLinksProvider);
  }

  public static PresenterFactory providePresenterFactory(
      InstructionAndFaqLinksProvider instructionAndFaqLinksProvider) {
    // A null result throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instructionAndFaqLinksProvider.createPresenterFactory());
  }

  @Override
  public PresenterFactory get() {
    return providePresenterFactory(instructionAndFaqLinksProvider);
  }
}
