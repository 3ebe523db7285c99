/*
 * Builds a dialog with a title, a message and a single positive button, reading every text through
 * an injected string formatter. createDialog first asks the application's Hilt singleton
 * component, through the nested entry point, to fill the formatter field, and only then assembles
 * the texts for DialogBuilder. That order is required, because the field is lateinit and is read
 * right after injection.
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

class AcceptedStcCfdDeleteDialog : DialogType {

    @Inject
    lateinit var stringFormatter: IStringFormatter

    override fun createDialog(activity: Activity, navigationEventBus: Store<Any>): Dialog {
        // Fills stringFormatter; reading it before this call would throw
        // UninitializedPropertyAccessException.
        inject(activity.application)

        // The positive button gets only a label, and no action is passed for it here.
        val positiveButtonData = PositiveButtonData(
            topText = stringFormatter.getString(R.string.a5)
        )

        return DialogBuilder(
            DialogBasicData(
                activity = activity,
                title = stringFormatter.getString(R.string.b),
                message = stringFormatter.getString(R.string.c),
                true
            )
        )
            .setPositiveButton(positiveButtonData)
            .build()
    }

    private fun inject(application: Application) {
        (EntryPoints.get(application, AcceptedStcCfdDeleteDialogComponent::class.java))
            .inject(this)
    }

    /**
     * Installed in SingletonComponent, so the formatter comes from the application-wide graph that
     * EntryPoints.get reaches through the Application.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AcceptedStcCfdDeleteDialogComponent {
        fun inject(classToInject: AcceptedStcCfdDeleteDialog)
    }
}
