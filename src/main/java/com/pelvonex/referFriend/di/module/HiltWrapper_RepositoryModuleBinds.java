package com.pelvonex.referFriend.di.module;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Has no members; its annotations alone tie it to RepositoryModule for Hilt.
 */
@dagger.Module
@InstallIn({})
@OriginatingElement(
    topLevelClass = RepositoryModule.class
)
public final class HiltWrapper_RepositoryModuleBinds {
}
