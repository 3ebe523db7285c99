package com.welrora.orca.internal;

/**
 * The graph of a product session: its flow context and the builder of its screen graph.
 */
public interface ServerSession extends ProductComponent {
  FlowContext provideState();

  ReviewScreen.Builder newScreenBuilder();

  @Override
  default FlowContext getFlavorComponent() {
    return provideState();
  }

  @Override
  default ComponentBuilder newSessionBuilder() {
    return newScreenBuilder();
  }
}
