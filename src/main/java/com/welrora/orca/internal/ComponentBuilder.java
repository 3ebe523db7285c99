/*
 * Chained setters take the two modules; build then yields ComponentAccessors.
 */
package com.welrora.orca.internal;

public interface ComponentBuilder {
  ComponentBuilder setModule(ActivityModule module);

  ComponentBuilder setConfig(NavigationModule config);

  ComponentAccessors build();
}
