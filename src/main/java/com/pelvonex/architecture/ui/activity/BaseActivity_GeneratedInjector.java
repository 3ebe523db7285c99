/*
 * Entry point installed in the activity component. Hilt_BaseActivity casts its component to this
 * interface and calls inject to fill a BaseActivity's injected fields.
 */
package com.pelvonex.architecture.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@SuppressWarnings({"unchecked", "rawtypes"})
@OriginatingElement(
    topLevelClass = BaseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BaseActivity_GeneratedInjector {
  void inject(BaseActivity baseActivity);
}
