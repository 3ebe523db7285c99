/*
 * Dagger factory for StringValue: get resolves an Input2, passes it to
 * OrcaModule.createRepository, and returns the result after a null check that throws
 * NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideStringValueFactory implements Factory<StringValue> {
  private final OrcaModule orcaModule;

  private final Provider<Input2> input2Provider;

  public ProvideStringValueFactory(OrcaModule orcaModule, Provider<Input2> input2Provider) {
    this.orcaModule = orcaModule;
    this.input2Provider = input2Provider;
  }

  public static ProvideStringValueFactory create(OrcaModule orcaModule, Provider<Input2> input2Provider) {
    return new ProvideStringValueFactory(orcaModule, input2Provider);
  }

  /**
   * Static form for a caller that already has an Input2; same module call and null check.
   */
  public static StringValue provideStringValue(OrcaModule instance, Input2 input2) {
    return Preconditions.checkNotNullFromProvides(instance.createRepository(input2));
  }

  @Override
  public StringValue get() {
    return provideStringValue(orcaModule, input2Provider.get());
  }
}
