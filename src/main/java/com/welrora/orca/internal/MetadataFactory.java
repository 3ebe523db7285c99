package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the FieldStateMapper from HelpModule.createFieldStateMapper around one ItemView.
 */
public final class MetadataFactory implements Factory<FieldStateMapper> {
  private final HelpModule module;

  private final Provider<ItemView> itemViewProvider;

  public MetadataFactory(HelpModule module, Provider<ItemView> itemViewProvider) {
    this.module = module;
    this.itemViewProvider = itemViewProvider;
  }

  public static FieldStateMapper provide(HelpModule module, ItemView itemView) {
    return (FieldStateMapper) Preconditions.d(module.createFieldStateMapper(itemView));
  }

  public static MetadataFactory create(HelpModule module, Provider<ItemView> itemViewProvider) {
    return new MetadataFactory(module, itemViewProvider);
  }

  @Override
  public FieldStateMapper get() {
    // The ItemView is fetched on every get(), so its scoping decides whether mappers share one.
    return provide(module, itemViewProvider.get());
  }
}
