package com.pelvonex.retirement.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Module marker tied to IpaxDataProviderModuleBinds.
 */
@InstallIn({SingletonComponent.class})
@dagger.Module(
    includes = IpaxDataProviderModuleBinds.class
)
@OriginatingElement(
    topLevelClass = IpaxDataProviderModuleBinds.class
)
public final class HiltWrapper_IpaxDataProviderModuleBinds {
}
