/*
 * Wraps RepositoryModule in a Dagger module installed into Hilt's ViewModelComponent, so its
 * bindings become available to view-model injection.
 */
package com.pelvonex.onboarding.di;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = RepositoryModule.class
)
@dagger.Module(
    includes = RepositoryModule.class
)
@InstallIn(ViewModelComponent.class)
public final class HiltWrapper_RepositoryModule {
}
