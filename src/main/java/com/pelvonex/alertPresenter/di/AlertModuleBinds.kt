/*
 * Hilt module that binds AlertPresenterFactory as the singleton-component implementation of
 * IAlertPresenterFactory.
 */
package com.pelvonex.alertPresenter.di

import com.pelvonex.alertPresenter.IAlertPresenterFactory
import com.pelvonex.alertPresenter.ui.AlertPresenterFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AlertModuleBinds {

  @Binds
  abstract fun bindAlertPresenter(
    alertPresenterFactory: AlertPresenterFactory
  ): IAlertPresenterFactory
}
