package com.pelvonex.help

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import com.pelvonex.complainlogs.databinding.SendComplainLogsFragmentBinding
import com.pelvonex.complainlogs.ui.SendComplainLogsActivity
import com.pelvonex.complainlogs.ui.SendComplainLogsFragment
import com.pelvonex.complainlogs.ui.SendComplainLogsViewModel
import com.pelvonex.help.databinding.HelpDialogBinding
import com.pelvonex.help.ui.HelpDialog
import com.pelvonex.login.ui.LoginFragment
import com.pelvonex.login.ui.databinding.LoginFragmentBinding
import com.pelvonex.xmobile2.AppStart
import com.pelvonex.xmobile2.AppTestRunner
import com.pelvonex.xmobile2.common.app.XMobileApplication
import java.nio.file.Paths
import java.time.Duration
import localserver.Data
import localserver.LocalServer
import localserver.RestMobileBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Help before signing in, in the running app: the login screen's help button opens the help dialog, whose
 * "send logs" opens the complain-logs screen, which sends the user's message with the app's logs to support.
 */
@RunWith(AppTestRunner::class)
@Config(application = XMobileApplication::class)
class HelpJobsFromStartTest {

    @Test
    fun `from the login screen's help a signed-out user sends a complaint to support`() {
        val start = AppStart(Duration.ofSeconds(40))
        val data = Data.read(Paths.get("stubs/server/data.json")).apply { ports = Data.Ports() }
        LocalServer(data, Paths.get("target/local-server")).use {
            val login = start.toLogin(it)
            val screen = login.supportFragmentManager.fragments.first { it is LoginFragment }
            // Help: the login screen's help button shows the help dialog over the login screen.
            LoginFragmentBinding.bind(screen.requireView()).helpChatBtn.performClick()
            val help = start.await { screen.childFragmentManager.fragments.firstOrNull { it is HelpDialog && it.isResumed } }
            // Its "send logs" closes it and starts the complain-logs screen, for a complaint from the login.
            HelpDialogBinding.bind(help.requireView()).secondButton.performClick()
            val logs = start.start(start.await {
                shadowOf(start.app).nextStartedActivity?.takeIf { it.component?.className == SendComplainLogsActivity::class.java.name }
            })
            // Send a complaint: signed out, the user types an e-mail and the message and taps send; the server keeps
            // it, and the screen clears its message once the server took it.
            val form = start.await { logs.supportFragmentManager.fragments.firstOrNull { it is SendComplainLogsFragment && it.isResumed } }
            val model = form.viewModelStore.let { store -> store[store.keys().single { it.endsWith(SendComplainLogsViewModel::class.java.name) }] }
                as SendComplainLogsViewModel
            fun editors(view: View): List<EditText> = listOfNotNull(view as? EditText) +
                ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { editors(group.getChildAt(it)) } } ?: emptyList())
            DataBindingUtil.findBinding<SendComplainLogsFragmentBinding>(editors(form.requireView()).first())!!.apply {
                email.setText("reader@example.com")
                message.setText("The chart does not load")
                send.performClick()
            }
            val complaint = start.await { RestMobileBackend.COMPLAINTS.firstOrNull() }
            assertEquals("reader@example.com", complaint.from)
            assertEquals("The chart does not load", complaint.message)
            start.await { model.message.value?.takeIf { it.isEmpty() } }
        }
    }
}
