/*
 * Runs the SDK under Robolectric. The public builder starts OrcaActivity, which the test then
 * creates from the recorded intent and drives through the main looper. The first test finds the
 * workflow screen by its Compose test tags and presses back. The second points the config at a
 * local server and reads the session request the workflow sends. Each start callback appends to a
 * list, so the asserts can count the results that arrived.
 */
package com.welrora.orca

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.welrora.networking.NetworkEnvironment
import com.welrora.orca.core.internal.activity.OrcaActivity
import com.welrora.orca.workflow.WorkflowConfig
import com.welrora.orca.workflow.WorkflowError
import com.welrora.orca.workflow.workflow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.pelvonex.xmobile2.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * A workflow started through the public builder opens the SDK's activity on the workflow screen;
 * leaving that screen ends the workflow as canceled.
 */
@RunWith(AppTestRunner::class)
class WorkflowStartTest {

    /**
     * JUnit builds a new instance for every test method, so this runs before each test.
     */
    init {
        // Frames come only as the test moves the clock (the workflow screen's endless animation would
        // keep the looper from ever being idle), so the screen is drawn over a second of frames.
        ShadowChoreographer.setPaused(true)
    }

    @Test
    fun `a started workflow shows its first screen and a back press cancels it`() {
        val app = RuntimeEnvironment.getApplication() as Application
        val results = mutableListOf<Result<Unit>>()
        Orca.workflow(app, "code-1").config(WorkflowConfig(NetworkEnvironment.Mock)).start { results += it }

        // Robolectric records the started intent instead of launching it, and the test creates the
        // activity itself from that intent.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(OrcaActivity::class.java.name, intent.component?.className)
        // setup takes the activity through create, start and resume, so its content is composed.
        val activity = Robolectric.buildActivity(OrcaActivity::class.java, intent).setup().get()
        // Moves the paused main looper's clock on by one second, so frames run and the screen is
        // drawn.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertTrue(testTags(activity.window.decorView).any { it.endsWith("titleView") })

        // The idle that follows runs the tasks the back press posted, so the callback has fired
        // before the asserts.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one result arrived, and it failed with Canceled.
        assertEquals(listOf(WorkflowError.Canceled), results.map { it.exceptionOrNull() })
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `a workflow opens its session for the validation code on the servers its config names`() {
        val app = RuntimeEnvironment.getApplication() as Application
        // The handler runs on the server's own thread while the test thread reads, hence a
        // thread-safe list.
        val sessions = java.util.concurrent.CopyOnWriteArrayList<String>()
        val server = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            sessions += exchange.requestMethod + " " + exchange.requestURI.path + " " + String(exchange.requestBody.readAllBytes())
            // A length of -1 sends the 404 with no body.
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
        }
        server.start()
        val url = "http://127.0.0.1:${server.address.port}/orca/"
        val results = mutableListOf<Result<Unit>>()
        // The Sandbox config with the local URL sends the workflow's requests to this server.
        Orca.workflow(app, "code-2").config(WorkflowConfig(NetworkEnvironment.Sandbox, url)).start { results += it }
        Robolectric.buildActivity(OrcaActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val deadline = System.currentTimeMillis() + 10_000
        // Waits at most ten seconds for the first request. It advances the main looper and sleeps
        // briefly on each pass so background network work can go on.
        while (sessions.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
        server.stop(0)
        // The servers refuse the code (404): the workflow stays on its screen, which offers a retry.
        assertEquals(listOf("""POST /orca/workflows/sessions {"validationCode":"code-2"}"""), sessions.take(1))
        // The callback was never called, so the refusal did not end the workflow.
        assertEquals(emptyList<Result<Unit>>(), results)
    }

    /**
     * Walks the view tree. Each Compose root gives the test tags of all its semantics nodes
     * without merging, and other view groups are searched child by child.
     */
    private fun testTags(view: View): List<String> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }
        is ViewGroup -> (0 until view.childCount).flatMap { testTags(view.getChildAt(it)) }
        else -> emptyList()
    }
}
