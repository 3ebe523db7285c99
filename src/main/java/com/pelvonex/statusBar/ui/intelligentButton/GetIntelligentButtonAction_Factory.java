/*
 * Supplies GetIntelligentButtonAction objects for Dagger. The action takes no dependencies, so get
 * simply calls the no-argument constructor through newInstance.
 */
package com.pelvonex.statusBar.ui.intelligentButton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetIntelligentButtonAction_Factory implements Factory<GetIntelligentButtonAction> {
  @Override
  public GetIntelligentButtonAction get() {
    // Each call returns a new action; this factory caches nothing.
    return newInstance();
  }

  public static GetIntelligentButtonAction newInstance() {
    return new GetIntelligentButtonAction();
  }

  // Holds a single factory instance, initialized when the holder class is first accessed.
  private static final class InstanceHolder {
    private static final GetIntelligentButtonAction_Factory INSTANCE = new GetIntelligentButtonAction_Factory();
  }
}
