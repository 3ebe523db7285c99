package com.pelvonex.retirementAccount.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Bindings from DataProviderModuleBinds are installed only in these four components.
 * Singleton-scoped bindings therefore cannot depend on them.
 */
@Module
@InstallIn({FragmentComponent.class, ViewComponent.class, ViewModelComponent.class, ViewWithFragmentComponent.class})
@OriginatingElement(
    topLevelClass = DataProviderModuleBinds.class
)
public final class HiltWrapper_DataProviderModuleBinds {
}
