/*
 * Hilt module in the activity-retained component that binds the two UI mappers to their
 * interfaces. The account mapper's interface lives in the login package and its implementation in
 * the add-device intro screen, and this public binding joins the two.
 */
package com.pelvonex.authentication.di.module

import com.pelvonex.authentication.ui.addDeviceIntro.mapper.AccountViewItemMapper
import com.pelvonex.authentication.ui.codeVerification.mapper.CodeVerificationViewMapper
import com.pelvonex.authentication.ui.codeVerification.mapper.ICodeVerificationViewMapper
import com.pelvonex.login.IAccountViewItemMapper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class ViewMapperModuleBinds {

    @Binds
    internal abstract fun bindCodeVerificationViewMapper(mapper: CodeVerificationViewMapper): ICodeVerificationViewMapper

    @Binds
    abstract fun bindAccountViewItemMapper(mapper: AccountViewItemMapper): IAccountViewItemMapper
}
