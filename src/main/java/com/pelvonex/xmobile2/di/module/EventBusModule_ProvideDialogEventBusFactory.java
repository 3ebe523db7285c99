package com.pelvonex.xmobile2.di.module;

import com.pelvonex.dialogs.legacy.DialogType;

import com.pelvonex.utils.store.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EventBusModule_ProvideDialogEventBusFactory implements Factory<Store<DialogType>> {
  private EventBusModule module;

  /**
   * Returns a raw Store, so the compiler does not check that the module's store holds
   * DialogType. The module method must keep that element type.
   */
  @Override
  @SuppressWarnings("rawtypes")
  public Store get() {
    return provideDialogEventBus(module);
  }

  @SuppressWarnings("rawtypes")
  public static Store provideDialogEventBus(EventBusModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDialogEventBus());
  }
}
