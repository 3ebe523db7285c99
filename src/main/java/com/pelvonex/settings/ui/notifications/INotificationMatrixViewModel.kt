package com.pelvonex.settings.ui.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections

import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.settings.domain.model.notifications.NotificationMatrixData
import com.pelvonex.xui.header.Header
import com.pelvonex.xui.header.IHeaderNavigator

internal interface INotificationMatrixViewModel :
        IBaseViewModel,
        IHeaderNavigator,
        NotificationUserAction {
    /**
     * The screen header: first with the localized title, then with the title from the response.
     */
    val headerState: MutableLiveData<Header>
    /**
     * The fragment treats Success as content and any other value as an error.
     */
    val matrixData: LiveData<NotificationMatrixData>
    /**
     * Called from the fragment's onCreate.
     */
    fun start()
}
