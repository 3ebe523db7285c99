/*
 * Returns whatever list CdrDependencies.providePlugins yields, unchanged, through the static
 * provide. Because the List is raw, its element type is unchecked here. A null from providePlugins
 * becomes a NullPointerException rather than a null list.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Supplies the List that CdrDependencies.providePlugins builds. Each get() calls the module again.
 */
public final class PluginsFactory implements Factory<List> {
  private final CdrDependencies module;

  public PluginsFactory(CdrDependencies module) {
    this.module = module;
  }

  @Override
  public List get() {
    return provide(this.module);
  }

  public static PluginsFactory create(CdrDependencies module) {
    return new PluginsFactory(module);
  }

  public static List provide(CdrDependencies instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePlugins());
  }
}
