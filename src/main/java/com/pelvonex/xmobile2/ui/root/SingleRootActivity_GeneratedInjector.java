/*
 * Entry point in the activity component; Hilt_SingleRootActivity.inject() casts the component to
 * this type and hands the activity over for field injection.
 */
package com.pelvonex.xmobile2.ui.root;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SingleRootActivity.class
)
@GeneratedEntryPoint
public interface SingleRootActivity_GeneratedInjector {

  void injectSingleRootActivity(SingleRootActivity singleRootActivity);
}
