/*
 * Shared base for the Crm dialogs: a subclass supplies only a string resource. createDialog builds
 * a cancelable dialog that shows that resource as its message. Its positive button opens the web
 * fragment for VerifyAccount, and its negative button is given no action. The string formatter is
 * injected through a Hilt entry point each time createDialog runs, before any text is resolved.
 */
package com.pelvonex.accountDialogs.ui.crm

import android.app.Activity
import android.app.Application
import android.app.Dialog
import com.pelvonex.dialogs.builder.DialogBasicData
import com.pelvonex.dialogs.builder.DialogBuilder
import com.pelvonex.dialogs.builder.NegativeButtonData
import com.pelvonex.dialogs.builder.PositiveButtonData
import com.pelvonex.dialogs.legacy.DialogType
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.VerifyAccount
import com.pelvonex.navigationCenter.navigation.ui.direction.webView.WebFragmentDirection
import com.pelvonex.utils.store.Store
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject

abstract class CrmDialog : DialogType {

    override fun createDialog(activity: Activity, navigationEventBus: Store<Any>): Dialog {

        // Must come before every getString call, since stringFormatter is lateinit.
        inject(activity.application)

        return DialogBuilder(
            basicData = DialogBasicData(
                activity = activity,
                message = stringFormatter.getString(titleRes),
                cancelable = true
            )
        )
            .setPositiveButton(
                PositiveButtonData(
                    topText = stringFormatter.getString(R.string.t),
                    action = {
                        navigationEventBus.accept(
                            WebFragmentDirection(
                                VerifyAccount(com.pelvonex.localizations.R.string.t30)
                            )
                        )
                    }
                )
            )
            .setNegativeButton(
                NegativeButtonData(
                    text = stringFormatter.getString(R.string.u)
                )
            )
            .build()
    }

    /**
     * Read only inside createDialog, after subclass construction has initialised the override.
     */
    abstract val titleRes: Int

    private fun inject(application: Application) {
        EntryPoints.get(application, CrmDialogComponent::class.java).inject(this)
    }

    @Inject
    lateinit var stringFormatter: IStringFormatter


    @InstallIn(SingletonComponent::class)
    @EntryPoint
    interface CrmDialogComponent {
        /**
         * Typed to the base class, so one entry point serves every subclass.
         */
        fun inject(classToInject: CrmDialog)
    }
}
