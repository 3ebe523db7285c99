/*
 * Empty Dagger module installed in SingletonComponent and linked by its originating element to
 * TopBannerModuleBinds.
 */
package com.pelvonex.topBanner.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = TopBannerModuleBinds.class
)
public final class HiltWrapper_TopBannerModuleBinds {
}
