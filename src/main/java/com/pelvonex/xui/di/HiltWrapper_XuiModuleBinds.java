package com.pelvonex.xui.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * This module is empty; its annotations alone are what Hilt picks up for installation.
 */
@dagger.Module
@InstallIn
@OriginatingElement()
public final class HiltWrapper_XuiModuleBinds {
}
