/*
 * Creates a dialog with a title, a message and one positive button, with all texts taken from an
 * injected string formatter. createDialog injects the formatter from the application's Hilt
 * singleton component through the nested entry point. It then builds the texts and passes them to
 * DialogBuilder. Injection has to come first, because the lateinit field is read immediately
 * afterwards.
 */
package com.pelvonex.accountDialogs.ui.acceptedstccfd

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

class AcceptedStcCfdModifyDialog : DialogType {

    @Inject
    lateinit var stringFormatter: IStringFormatter

    override fun createDialog(activity: Activity, navigationEventBus: Store<Any>): Dialog {
        // Must run before any stringFormatter read, or the lateinit access throws.
        inject(activity.application)

        val positiveButtonData = PositiveButtonData(
            topText = stringFormatter.getString(R.string.a5)
        )

        return DialogBuilder(
            DialogBasicData(
                activity = activity,
                title = stringFormatter.getString(R.string.e),
                message = stringFormatter.getString(R.string.d),
                true
            )
        )
            .setPositiveButton(positiveButtonData)
            .build()
    }

    /**
     * This method is public, so a caller can inject ahead of time, but createDialog calls it
     * anyway, which sets the field again on every build.
     */
    fun inject(application: Application) {
        (EntryPoints.get(application, AcceptedStcCfdModifyDialogComponent::class.java))
            .inject(this)
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AcceptedStcCfdModifyDialogComponent {
        fun inject(dialog: AcceptedStcCfdModifyDialog)
    }
}
