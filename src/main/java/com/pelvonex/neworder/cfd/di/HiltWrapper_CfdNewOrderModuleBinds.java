package com.pelvonex.neworder.cfd.di;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds no bindings of its own; installs CfdNewOrderModuleBinds in the activity-retained component.
 */
@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
@OriginatingElement(
    topLevelClass = CfdNewOrderModuleBinds.class
)
public final class HiltWrapper_CfdNewOrderModuleBinds {
}
