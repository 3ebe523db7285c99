/*
 * Supplies an EventStore from EventModule.provideEventStore, which takes no inputs; without a
 * caching wrapper each get() asks the module again, and a null result throws.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventStoreFactory implements Factory<EventStore> {
  private final EventModule source;

  public EventStoreFactory(EventModule source) {
    this.source = source;
  }

  public static EventStoreFactory create(EventModule source) {
    return new EventStoreFactory(source);
  }

  public static EventStore provideEventStore(EventModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventStore());
  }

  @Override
  public EventStore get() {
    return provideEventStore(source);
  }
}
