/*
 * Binds ISchedulersFacade to SchedulerProd app-wide; XAPI5Module passes this facade into
 * StoresHolder, XAPI5 and XAPI5Resumer.
 */
package com.pelvonex.xmobile2.di.module

import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.utils.schedulers.SchedulerProd
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component; binds the app's schedulers.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class SchedulersModuleBinds {
    @Binds
    abstract fun bindSchedulersFacade(schedulerProd: SchedulerProd): ISchedulersFacade
}
