/*
 * Builds a one-button Android dialog from the title resource hQ, the message resource gQ and the
 * shared button label a5. Because Hilt does not create this class, createDialog injects the
 * IStringFormatter through a singleton-component entry point before any string lookup.
 */
package com.pelvonex.complainlogs.ui.dialog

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

class SendLogsOkDialog : DialogType {

    /**
     * Entry point through which Hilt injects the stringFormatter field into an instance it did not
     * construct.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface SendLogsOkDialogComponent {
        fun inject(classToInject: SendLogsOkDialog)
    }

    private fun injectDependencies(application: Application) {
        EntryPoints.get(
            application,
            SendLogsOkDialogComponent::class.java,
        ).inject(this)
    }

    @Inject
    lateinit var stringFormatter: IStringFormatter

    override fun createDialog(activity: Activity, navigationEventBus: Store<Any>): Dialog {
        // Runs before the builder reads any string, since stringFormatter is lateinit and throws
        // if read unset.
        injectDependencies(activity.application)

        return DialogBuilder(
            DialogBasicData(
                activity = activity,
                title = stringFormatter.getString(R.string.hQ),
                message = stringFormatter.getString(R.string.gQ),
            ),
        )
            .setPositiveButton(
                PositiveButtonData(stringFormatter.getString(R.string.a5)),
            )
            .build()
    }
}
