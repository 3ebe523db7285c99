/*
 * Turns the DocumentSettings from its provider into a Boolean by passing them to
 * NavigationModule2.createCollectorConfigConsumer on every get().
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Tells, through NavigationModule2, whether the settings ask for motion data. Nothing is cached here.
 */
public final class CollectorConfigConsumerFactory implements Factory<Boolean> {
  private final NavigationModule2 module;

  private final Provider<DocumentSettings> settingsProvider;

  public CollectorConfigConsumerFactory(NavigationModule2 module, Provider<DocumentSettings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Boolean get() {
    return provideCollectorConfigConsumer(module, settingsProvider.get());
  }

  public static CollectorConfigConsumerFactory create(NavigationModule2 module, Provider<DocumentSettings> settingsProvider) {
    return new CollectorConfigConsumerFactory(module, settingsProvider);
  }

  public static Boolean provideCollectorConfigConsumer(NavigationModule2 instance, DocumentSettings settings) {
    // A null from the module is rejected with a NullPointerException, so the module must return a
    // boxed true or false.
    return Preconditions.checkNotNullFromProvides(instance.createCollectorConfigConsumer(settings));
  }
}
