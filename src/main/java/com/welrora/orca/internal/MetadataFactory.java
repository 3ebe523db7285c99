package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the FieldStateMapper from HelpModule.createFieldStateMapper around one ItemStringExtractor.
 */
public final class MetadataFactory implements Factory<FieldStateMapper> {
  private final HelpModule module;

  private final Provider<ItemStringExtractor> itemViewProvider;

  public MetadataFactory(HelpModule module, Provider<ItemStringExtractor> itemViewProvider) {
    this.module = module;
    this.itemViewProvider = itemViewProvider;
  }

  public static FieldStateMapper provide(HelpModule module, ItemStringExtractor itemView) {
    return (FieldStateMapper) Preconditions.d(module.createFieldStateMapper(itemView));
  }

  public static MetadataFactory create(HelpModule module, Provider<ItemStringExtractor> itemViewProvider) {
    return new MetadataFactory(module, itemViewProvider);
  }

  @Override
  public FieldStateMapper get() {
    // The ItemStringExtractor is fetched on every get(), so its scoping decides whether mappers share one.
    return provide(module, itemViewProvider.get());
  }
}
