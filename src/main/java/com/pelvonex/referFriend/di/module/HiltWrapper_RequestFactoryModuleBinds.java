package com.pelvonex.referFriend.di.module;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Has no members; its annotations alone tie it to RequestFactoryModule for Hilt.
 */
@dagger.Module
@InstallIn({})
@OriginatingElement(
    topLevelClass = RequestFactoryModule.class
)
public final class HiltWrapper_RequestFactoryModuleBinds {
}
