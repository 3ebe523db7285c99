package com.pelvonex.withdrawals.di;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * ViewMapperModule bindings live per activity, not in the singleton component.
 */
@dagger.Module
@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = ViewMapperModule.class
)
public final class HiltWrapper_ViewMapperModuleBinds {
}
