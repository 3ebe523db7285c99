/*
 * Builds an EventProcessor from an EventConfig, an event source, an EventStore, an EventDispatcher
 * and a CoroutineScope by passing them to EventModule.provideEventProcessor. get() resolves the
 * five providers in that order on every call, so a processor shares a store or scope with others
 * only if those providers are scoped. EventStoreFactory, which also reads from an EventModule,
 * yields the type expected by eventStoreProvider.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class EventProcessorFactory implements Factory<EventProcessor> {
  private final EventModule source;

  private final Provider<EventConfig> eventConfigProvider;

  private final Provider<EventSourceInterface> eventSourceProvider;

  private final Provider<EventStore> eventStoreProvider;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  /**
   * Resolved last in get(); the module receives whatever scope this provider returns at that
   * moment.
   */
  private final Provider<CoroutineScope> scopeProvider;

  public EventProcessorFactory(EventModule source, Provider<EventConfig> eventConfigProvider, Provider<EventSourceInterface> eventSourceProvider,
      Provider<EventStore> eventStoreProvider, Provider<EventDispatcher> eventDispatcherProvider, Provider<CoroutineScope> scopeProvider) {
    this.source = source;
    this.eventConfigProvider = eventConfigProvider;
    this.eventSourceProvider = eventSourceProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.scopeProvider = scopeProvider;
  }

  public static EventProcessorFactory create(EventModule source, Provider<EventConfig> eventConfigProvider,
      Provider<EventSourceInterface> eventSourceProvider, Provider<EventStore> eventStoreProvider, Provider<EventDispatcher> eventDispatcherProvider, Provider<CoroutineScope> scopeProvider) {
    return new EventProcessorFactory(source, eventConfigProvider, eventSourceProvider, eventStoreProvider, eventDispatcherProvider, scopeProvider);
  }

  public static EventProcessor provideEventProcessor(EventModule instance, EventConfig eventConfig, EventSourceInterface eventSource, EventStore eventStore, EventDispatcher eventDispatcher, CoroutineScope coroutineScope) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideEventProcessor(eventConfig, eventSource, eventStore, eventDispatcher, coroutineScope));
  }

  @Override
  public EventProcessor get() {
    return provideEventProcessor(source, eventConfigProvider.get(), eventSourceProvider.get(), eventStoreProvider.get(), eventDispatcherProvider.get(), scopeProvider.get());
  }
}
