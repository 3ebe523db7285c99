package com.pelvonex.retirement.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Module marker tied to IpaxDataProviderModuleBinds. The component list given to InstallIn is
 * empty.
 */
@InstallIn({})
@dagger.Module
@OriginatingElement(
    topLevelClass = IpaxDataProviderModuleBinds.class
)
public final class HiltWrapper_IpaxDataProviderModuleBinds {
}
