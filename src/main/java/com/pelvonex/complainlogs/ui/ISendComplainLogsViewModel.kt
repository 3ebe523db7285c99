/*
 * Declares the state and actions of the complaint-logs form: text setters, a send trigger, and
 * LiveData streams for send state, field errors, loading and messages.
 */
package com.pelvonex.complainlogs.ui

import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.xui.header.IHeaderNavigator

interface ISendComplainLogsViewModel: IBaseViewModel, IHeaderNavigator {
    fun onSendClick()

    fun setEmail(emailTxt: String?)

    fun setComment(commentTxt: String)

    val sendState: LiveData<*>

    val emailError: LiveData<*>

    val commentError: LiveData<*>

    val loading: LiveData<*>

    val message: LiveData<*>
}
