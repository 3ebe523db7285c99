/*
 * Builds the dialog shown when education is unavailable because of inactivity. It has a title, a
 * message and one positive button, all read through a string formatter. The formatter is
 * field-injected through a Hilt entry point at dialog creation time, because this type is built
 * outside Hilt's constructor injection. Only the activity is used. The navigation bus parameter is
 * ignored.
 */
package com.pelvonex.education.ui.dialog

import android.app.Activity
import android.app.Application
import android.app.Dialog

import com.pelvonex.dialogs.builder.DialogBasicData
import com.pelvonex.dialogs.builder.DialogBuilder
import com.pelvonex.dialogs.builder.PositiveButtonData
import com.pelvonex.dialogs.legacy.DialogType
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.utils.store.Store

import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Inject

class EducationUnavailableDueToInactivity : DialogType {

    /**
     * Filled only by injectDependencies. Reading it before createDialog has run would throw,
     * because the property is lateinit.
     */
    @Inject
    lateinit var stringFormatter: IStringFormatter

    /**
     * An entry point on the singleton component lets this plain class request injection from the
     * application's graph.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface EducationUnavailableDueToInactivityComponent {
        fun inject(classToInject: EducationUnavailableDueToInactivity)
    }

    private fun injectDependencies(application: Application) {
        EntryPoints.get(
            application,
            EducationUnavailableDueToInactivityComponent::class.java
        ).inject(this)
    }

    override fun createDialog(activity: Activity, navigationEventBus: Store<Any>): Dialog {
        // Injection must happen first, because each string lookup below reads stringFormatter. It
        // runs again on every createDialog call.
        injectDependencies(activity.application)
        return DialogBuilder(
            DialogBasicData(
                activity = activity,
                title = stringFormatter.getString(R.string.O7),
                message = stringFormatter.getString(R.string.N7)
            )
        ).setPositiveButton(
            positiveButtonData = PositiveButtonData(
                topText = stringFormatter.getString(R.string.a5),
            )
        ).build()
    }
}
