/*
 * Supplies ReviewData by resolving an Input2 on each get() and passing it to
 * OrcaModule.createSignRepository; the module is held directly while the input comes through a
 * provider.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewDataFactory implements Factory<ReviewData> {
  private final OrcaModule source;

  private final Provider<Input2> inputProvider;

  public ReviewDataFactory(OrcaModule source, Provider<Input2> inputProvider) {
    this.source = source;
    this.inputProvider = inputProvider;
  }

  @Override
  public ReviewData get() {
    return provideReviewData(source, inputProvider.get());
  }

  public static ReviewDataFactory create(OrcaModule source, Provider<Input2> inputProvider) {
    return new ReviewDataFactory(source, inputProvider);
  }

  public static ReviewData provideReviewData(OrcaModule instance, Input2 input) {
    // The module method is createSignRepository, but its result is typed ReviewData here; a null
    // result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createSignRepository(input));
  }
}
