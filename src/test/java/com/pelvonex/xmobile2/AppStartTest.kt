/*
 * Starts the app under Robolectric against a local server seeded from the stub data, drives it to
 * its login screen, and records what that screen shows. The server stays open only while the start
 * runs. The login activity's decor view goes to write, which dumps the view tree as indented text
 * and draws it into a PNG.
 */
package com.pelvonex.xmobile2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelvonex.xmobile2.common.app.XMobileApplication
import java.io.File
import java.nio.file.Paths
import java.time.Duration
import localserver.Data
import localserver.LocalServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as Android does: the Application from the manifest, then the launcher activity, with
 * the servers' remote-config values pointed at the local server under stubs/server. What the screen
 * shows is written to target/app-start/ (the view tree as text, and a PNG).
 */
@RunWith(AppTestRunner::class)
@Config(application = XMobileApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun `a new user's start shows the login screen`() {
        // The file's ports are replaced by a default Data.Ports() before the server starts.
        val data = Data.read(Paths.get("stubs/server/data.json")).apply { ports = Data.Ports() }
        // use closes the server when the block ends, even if the start throws.
        LocalServer(data, Paths.get("target/local-server")).use { server ->
            val login = AppStart(Duration.ofSeconds(30)).toLogin(server)
            write(login.window.decorView, File("target/app-start"))
        }
    }

    private fun write(root: View, dir: File) {
        dir.mkdirs()
        val tree = StringBuilder()
        fun dump(view: View, depth: Int) {
            // Only views with an id get a name lookup; a lookup that throws leaves the name out.
            val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            tree.append("  ".repeat(depth)).append(view.javaClass.name)
            id?.let { tree.append(" #").append(it) }
            // Hidden views are tagged, and their children are still dumped.
            if (view.visibility != View.VISIBLE) tree.append(" (").append(if (view.visibility == View.GONE) "gone" else "invisible").append(')')
            (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { tree.append(" \"").append(it).append('"') }
            tree.append('\n')
            // Each level of depth indents by two more spaces.
            if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1)
        }
        dump(root, 0)
        File(dir, "screen.txt").writeText(tree.toString())
        // A view that was never laid out has zero size, and createBitmap rejects that, so each
        // side is at least 1 pixel.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(dir, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("The start's screen: ${File(dir, "screen.txt").absolutePath} and ${File(dir, "screen.png").absolutePath}")
        // The root always adds its own line, so this holds once dump has run.
        assertTrue(tree.isNotEmpty())
    }
}
