package com.pelvonex.referFriend.di.module;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Has no members; its annotations alone tie it to UseCaseModuleBinds for Hilt.
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = UseCaseModuleBinds.class
)
public final class HiltWrapper_UseCaseModuleBinds {
}
