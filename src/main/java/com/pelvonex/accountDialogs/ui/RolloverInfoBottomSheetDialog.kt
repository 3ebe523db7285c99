/*
 * Builds an informational rollover dialog that cannot be cancelled and has one positive button
 * labelled with the dismiss string. Hilt does not construct this class, so createDialog first
 * injects the string formatter through a singleton entry point and only then reads the strings.
 * The R used here is the localizations module's R, so the string ids resolve there.
 */
package com.pelvonex.accountDialogs.ui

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

class RolloverInfoBottomSheetDialog : DialogType {
    /**
     * lateinit, set by inject(). Any read before createDialog starts throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    public lateinit var stringFormatter: IStringFormatter

    @InstallIn(SingletonComponent::class)
    @EntryPoint
    interface RolloverInfoBottomSheetDialogComponent {
        public fun inject(classToInject: RolloverInfoBottomSheetDialog)
    }

    // Fields are injected through the entry point, as this class is not created by Hilt.
    private fun inject(application: Application) {
        EntryPoints.get(
            application,
            RolloverInfoBottomSheetDialogComponent::class.java
        ).inject(this)
    }

    override fun createDialog(activity: Activity, navigationEventBus: Store<Any>): Dialog {
        // Must come first: the getString calls below need the formatter. Each createDialog call
        // injects it again.
        inject(activity.application)

        val message: String = stringFormatter.getString(R.string.rollover_info_message)
        val title: String = stringFormatter.getString(R.string.rollover_info_title)

        return DialogBuilder(
            DialogBasicData(
                activity = activity,
                title = title,
                message = message,
                cancelable = false,
            )
        )
            .setPositiveButton(
                positiveButtonData = PositiveButtonData(
                    topText = stringFormatter.getString(R.string.dialog_dismiss),
                )
            )
            .build()
    }
}
