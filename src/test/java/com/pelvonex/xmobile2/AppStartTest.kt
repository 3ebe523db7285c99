package com.pelvonex.xmobile2

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelvonex.login.ui.LoginFragment
import com.pelvonex.xmobile2.common.app.XMobileApplication
import java.io.File
import java.nio.file.Paths
import java.time.Duration
import localserver.Data
import localserver.LocalServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import unnamed.getDefaults
import unnamed.getOverrides

/**
 * Starts the app as Android does: the Application from the manifest, then the launcher activity, with
 * the servers' remote-config values pointed at the local server under stubs/server. What the screen
 * shows is written to target/app-start/ (the view tree as text, and a PNG).
 */
@RunWith(AppTestRunner::class)
@Config(application = XMobileApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    private fun <T : Any> await(result: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            result()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(20)
        }
    }

    @Test
    fun `a new user's start shows the login screen`() {
        // Frames come only as the test moves the clock (the screens' endless animations would keep
        // the looper from ever being idle).
        ShadowChoreographer.setPaused(true)
        val app = ApplicationProvider.getApplicationContext<XMobileApplication>()
        val data = Data.read(Paths.get("stubs/server/data.json")).apply { ports = Data.Ports() }
        LocalServer(data, Paths.get("target/local-server")).use { server ->
            // A new user whose app runs without the welcome screen (the start's isBrowseViewEnabled
            // reads feature_welcome_screen): the start leads to the login screen.
            val newUser = mapOf("feature_welcome_screen" to false)
            val settings = FirebaseRemoteConfig.getInstance().setDefaultsAsync(getDefaults() + getOverrides() + server.settings() + newUser)
            await { settings.takeIf { it.isComplete } }

            // The manifest's launcher activity, started with the intent Android's launcher sends.
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            val launcherActivity = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo.name
            Robolectric.buildActivity(Class.forName(launcherActivity) as Class<Activity>, launcher.setClassName(app, launcherActivity)).setup()
            val login = await {
                shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == "com.pelvonex.login.ui.LoginActivity" }
            }
            val activity = Robolectric.buildActivity(Class.forName(login.component!!.className) as Class<FragmentActivity>, login).setup().get()
            await { activity.supportFragmentManager.fragments.firstOrNull { it is LoginFragment && it.isResumed } }
            write(activity.window.decorView, File("target/app-start"))
        }
    }

    private fun write(root: View, dir: File) {
        dir.mkdirs()
        val tree = StringBuilder()
        fun dump(view: View, depth: Int) {
            val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            tree.append("  ".repeat(depth)).append(view.javaClass.name)
            id?.let { tree.append(" #").append(it) }
            if (view.visibility != View.VISIBLE) tree.append(" (").append(if (view.visibility == View.GONE) "gone" else "invisible").append(')')
            (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { tree.append(" \"").append(it).append('"') }
            tree.append('\n')
            if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1)
        }
        dump(root, 0)
        File(dir, "screen.txt").writeText(tree.toString())
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(dir, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("The start's screen: ${File(dir, "screen.txt").absolutePath} and ${File(dir, "screen.png").absolutePath}")
        assertTrue(tree.isNotEmpty())
    }
}
