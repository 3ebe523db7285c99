/*
 * Exercises DialogsViewModel under AppTestRunner with every dependency a reflection proxy, all
 * dispatchers set to Unconfined, and a fake dialog Store that records each accepted DialogType
 * into a shared list. The account id is read through a lambda, so changing the local variable
 * switches accounts for LoadDialogsOncePerAccount without a new view model. After each round of
 * checks the main looper is idled so queued work runs before the recorded list is compared.
 */
package com.pelvonex.xmobile2.ui.trading.groups

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import com.pelvonex.accountDialogs.IGetExpiredDemoDialogUseCase
import com.pelvonex.dialogs.None
import com.pelvonex.dialogs.legacy.DialogType
import com.pelvonex.lifecycle.IBackgroundAndForegroundDetector
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.ratecommon.IRateUseCase
import com.pelvonex.spanishDisclaimerCommon.ISpanishDisclaimerShownUseCase
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.store.Store
import com.pelvonex.xmobile2.domain.usecase.accountinfodialog.IAccountInfoDialogManager
import com.pelvonex.xmobile2.domain.usecase.amldialogusecase.ICrmDialogUseCase
import com.pelvonex.xmobile2.domain.usecase.trading.LoadDialogsOncePerAccount
import com.pelvonex.xmobile2.ui.root.redirects.IRedirectUseCase
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvonex.xmobile2.AppTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class DialogsViewModelTest {

    /**
     * Proxy factory: each call is answered by method name and arguments, with null arguments
     * turned into an empty array.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Unconfined runs coroutines on the calling thread until their first suspension, so launched
     * work starts inside the check call.
     */
    private val dispatchers = object : DispatcherProvider {
        override val io = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
    }

    /**
     * A DialogType told apart only by its name; createDialog throws, so the test fails if anything
     * tries to build a real dialog.
     */
    private class Shown(val name: String) : DialogType {
        override fun createDialog(activity: Activity, navigationEventBus: Store<Any>): Dialog = throw UnsupportedOperationException(name)
    }

    private val expired = Shown("expired demo")
    private val accountInfo = Shown("account info")

    /**
     * Both view models built in the test share the same shown list, so the final assertion sees
     * dialogs from both in order.
     */
    private fun viewModel(
        account: () -> String,
        expiredDialog: DialogType,
        accountInfoDialog: Any,
        shown: MutableList<Any>,
    ) = DialogsViewModel(
        fake<ILogger> { _, _ -> Unit },
        dispatchers,
        fake<ICrmDialogUseCase> { _, _ -> Maybe.empty<Any>() },
        fake<IRateUseCase> { _, _ -> Maybe.empty<Any>() },
        fake<IGetExpiredDemoDialogUseCase> { _, _ -> Single.just(expiredDialog) },
        fake<IAccountInfoDialogManager> { _, _ -> Observable.just(accountInfoDialog) },
        LoadDialogsOncePerAccount(fake<ILoginDataUseCase> { _, _ -> Single.fromCallable { account() } }),
        fake<IBackgroundAndForegroundDetector> { name, _ ->
            if (name == "observeEvents") Observable.never<IBackgroundAndForegroundDetector.Event>() else Unit
        },
        fake<IRedirectUseCase> { _, _ -> null },
        fake<ISpanishDisclaimerShownUseCase> { _, _ -> false },
        fake<Store<DialogType>> { name, args -> if (name == "accept") shown += args[0]!!; Unit },
    )

    @Test
    fun `startup dialogs come once per account and never as None, the account info dialog on each check`() {
        val shown = mutableListOf<Any>()
        var account = "a1"
        val viewModel = viewModel({ account }, expired, None, shown)

        // Two checks for the same account still yield a single expired demo dialog.
        viewModel.checkStartupDialogs()
        viewModel.checkStartupDialogs()
        // Flushes the main looper so posted work reaches the store before the assertion.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any>(expired), shown)

        account = "a2"
        // A new account id lets the startup dialogs come again, giving a second expired entry.
        viewModel.checkStartupDialogs()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any>(expired, expired), shown)

        // None from the account info manager is not shown; a real dialog is, on every check.
        viewModel.checkPendingDialogs()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, shown.size)
        // This view model gives None as the expired dialog, so its startup check adds nothing, and
        // a real account info dialog for the pending checks.
        val second = viewModel({ account }, None, accountInfo, shown)
        second.checkStartupDialogs()
        second.checkPendingDialogs()
        second.checkPendingDialogs()
        shadowOf(Looper.getMainLooper()).idle()
        // Two pending checks add two accountInfo entries after the two earlier expired ones.
        assertEquals(listOf<Any>(expired, expired, accountInfo, accountInfo), shown)
    }
}
