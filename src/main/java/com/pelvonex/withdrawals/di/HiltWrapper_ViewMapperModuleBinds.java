package com.pelvonex.withdrawals.di;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * ViewMapperModuleBinds bindings live per view model, where the view models that take the mappers
 * can reach them (an activity-level binding is not visible to a view model).
 */
@dagger.Module(
    includes = ViewMapperModuleBinds.class
)
@InstallIn({ViewModelComponent.class})
@OriginatingElement(
    topLevelClass = ViewMapperModuleBinds.class
)
public final class HiltWrapper_ViewMapperModuleBinds {
}
