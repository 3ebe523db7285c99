/*
 * Builds a one-button Android dialog whose title, message and button label are localized string
 * resources. Hilt does not construct this class, so createDialog first fills its IStringFormatter
 * through a singleton-scoped Hilt entry point, then reads the three strings and passes them to
 * DialogBuilder.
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

class SendLogsErrorDialog : DialogType {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface SendLogsErrorDialogComponent {
        fun inject(classToInject: SendLogsErrorDialog)
    }

    private fun injectDependencies(application: Application) {
        EntryPoints.get(
            application,
            SendLogsErrorDialogComponent::class.java,
        ).inject(this)
    }

    @Inject
    lateinit var stringFormatter: IStringFormatter

    override fun createDialog(activity: Activity, navigationEventBus: Store<Any>): Dialog {
        // Injection must run before stringFormatter is read, because reading an unset lateinit
        // field throws; it repeats on every call.
        injectDependencies(activity.application)

        val positiveButton = PositiveButtonData(
            stringFormatter.getString(R.string.a5),
        )
        return DialogBuilder(
            DialogBasicData(
                activity = activity,
                title = stringFormatter.getString(R.string.fQ),
                message = stringFormatter.getString(R.string.eQ),
            ),
        )
            .setPositiveButton(positiveButton)
            .build()
    }
}
