/*
 * Pulls the bindings declared in CarouselModuleBinds into Hilt's view-model component, so each
 * view-model scope's graph can use them.
 */
package com.pelvonex.registration.carousel.di;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module(
    includes = CarouselModuleBinds.class
)
@InstallIn(ViewModelComponent.class)
@OriginatingElement(
    topLevelClass = CarouselModuleBinds.class
)
public final class HiltWrapper_CarouselModuleBinds {
}
