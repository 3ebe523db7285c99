package com.pelvonex.home.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * No members; its annotations alone declare it a module for installation.
 */
@InstallIn
@dagger.Module
@OriginatingElement
public final class HiltWrapper_HomeModuleBinds {
}
