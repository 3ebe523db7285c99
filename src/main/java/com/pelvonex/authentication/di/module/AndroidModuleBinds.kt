/*
 * Hilt module in the activity-retained component that tells the graph which class to build when
 * code asks for IBuildAndroidDataRepository or ICodeVerificationLauncher. The repository binding
 * is unscoped, while the launcher binding is scoped so that every injection within one retained
 * activity gets the same instance.
 */
package com.pelvonex.authentication.di.module

import com.pelvonex.authentication.data.repository.buildAndroidData.BuildAndroidDataRepository
import com.pelvonex.authentication.domain.repository.buildAndroidData.IBuildAndroidDataRepository
import com.pelvonex.authentication.ui.codeVerification.activityResultLauncher.CodeVerificationLauncher
import com.pelvonex.authentication.ui.codeVerification.activityResultLauncher.ICodeVerificationLauncher
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class AndroidModuleBinds {

    /**
     * Unscoped here, so whether callers share one repository depends only on any scope declared on
     * BuildAndroidDataRepository itself.
     */
    @Binds
    internal abstract fun bindBuildAndroidDataRepository(repository: BuildAndroidDataRepository): IBuildAndroidDataRepository

    /**
     * One launcher per retained activity: the code screen sets it and its SMS receiver launches it.
     */
    @Binds
    @ActivityRetainedScoped
    internal abstract fun bindCodeVerificationLauncher(launcher: CodeVerificationLauncher): ICodeVerificationLauncher
}
