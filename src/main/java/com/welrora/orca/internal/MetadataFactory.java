package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the FieldStateMapper from OrcaFlowModule.provideStateProviderDelegate around one ItemStringExtractor.
 */
public final class MetadataFactory implements Factory<FieldStateMapper> {
  private final OrcaFlowModule module;

  private final Provider<ItemStringExtractor> itemViewProvider;

  public MetadataFactory(OrcaFlowModule module, Provider<ItemStringExtractor> itemViewProvider) {
    this.module = module;
    this.itemViewProvider = itemViewProvider;
  }

  public static FieldStateMapper provide(OrcaFlowModule module, ItemStringExtractor itemView) {
    return (FieldStateMapper) Preconditions.checkNotNullFromProvides(module.provideStateProviderDelegate(itemView));
  }

  public static MetadataFactory create(OrcaFlowModule module, Provider<ItemStringExtractor> itemViewProvider) {
    return new MetadataFactory(module, itemViewProvider);
  }

  @Override
  public FieldStateMapper get() {
    // The ItemStringExtractor is fetched on every get(), so its scoping decides whether mappers share one.
    return provide(module, itemViewProvider.get());
  }
}
