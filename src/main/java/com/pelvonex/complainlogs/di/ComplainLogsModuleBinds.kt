/*
 * A Hilt module installed in the singleton component that binds the complaint-logs interfaces to
 * their concrete classes. Anything injecting ISendLogsRepository or
 * ISendComplainLogsActivityStarter receives SendLogsRepository or SendComplainLogsActivityStarter.
 */
package com.pelvonex.complainlogs.di

import com.pelvonex.complainlogs.ISendComplainLogsActivityStarter
import com.pelvonex.complainlogs.data.repository.SendLogsRepository
import com.pelvonex.complainlogs.domian.repository.ISendLogsRepository
import com.pelvonex.complainlogs.ui.SendComplainLogsActivityStarter
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ComplainLogsModuleBinds {
    @Binds
    abstract fun bindSendLogsRepository(impl: SendLogsRepository): ISendLogsRepository

    @Binds
    abstract fun bindSendComplainLogsActivityStarter(impl: SendComplainLogsActivityStarter): ISendComplainLogsActivityStarter
}
