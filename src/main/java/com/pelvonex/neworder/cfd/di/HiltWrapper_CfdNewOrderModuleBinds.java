package com.pelvonex.neworder.cfd.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds no bindings of its own; the InstallIn component list is left empty.
 */
@dagger.Module
@InstallIn({})
@OriginatingElement
public final class HiltWrapper_CfdNewOrderModuleBinds {
}
