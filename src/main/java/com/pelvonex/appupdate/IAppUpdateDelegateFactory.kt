package com.pelvonex.appupdate

import androidx.appcompat.app.AppCompatActivity
import com.pelvonex.appupdate.ui.IAppUpdateDelegate

/**
 * Factory for app update delegates.
 */
interface IAppUpdateDelegateFactory {

    /**
     * Create an [IAppUpdateDelegate] for the given activity.
     *
     * @param activity [AppCompatActivity] object.
     */
    fun createDelegate(activity: AppCompatActivity): IAppUpdateDelegate
}
