@file:JvmName("AlertPresenterKt")

package com.pelvonex.alertPresenter.ui

/**
 * Do not run any function coded in the alert action onClick
 */
internal fun AlertPresenter.ignoreClick(): Unit? = null

/**
 * Runs the given function after clicking on the error alert
 */
internal fun AlertPresenter.runErrorAction(function: () -> Unit): Unit? = function()

/**
 * Runs the given function after clicking on the information alert
 */
internal fun AlertPresenter.runInfoAction(function: () -> Unit): Unit = function()
