/*
 * Tests the photo accept screen's view model against real Robolectric activities: accepting sets
 * RESULT_OK with the photo's URI as data, rejecting sets RESULT_CANCELED, and both finish the
 * activity. Dependencies are proxies that return one fixed value for every call.
 */
package com.pelvonex.camera

import android.app.Activity
import android.net.Uri
import com.pelvonex.camera.ui.photo.accept.AcceptPhotoViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.pelvonex.xmobile2.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The accept step of taking a document photo: accepting hands the photo back with RESULT_OK,
 * rejecting cancels, and both close the screen.
 */
@RunWith(AppTestRunner::class)
class AcceptPhotoTest {

    /**
     * A proxy that ignores which method was called and returns `answer()` for all of them.
     */
    private inline fun <reified T> fake(crossinline answer: () -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> answer() } as T

    /**
     * The second dependency returns the trampoline for every scheduler it is asked for, and the
     * third answers Unit to everything.
     */
    private fun viewModel() = AcceptPhotoViewModel(
        RuntimeEnvironment.getApplication(),
        fake { Schedulers.trampoline() },
        fake { Unit },
    )

    @Test
    fun `accepting returns the photo, rejecting cancels, and both close the screen`() {
        val photo = Uri.parse("file:///photo.jpg")
        // Separate activities and view models, so each result is checked without interference from
        // the other.
        val accepted = Robolectric.buildActivity(Activity::class.java).setup().get()
        val rejected = Robolectric.buildActivity(Activity::class.java).setup().get()

        viewModel().apply { setPhoto(photo) }.acceptPhoto(accepted)
        viewModel().apply { setPhoto(photo) }.rejectPhoto(rejected)

        // The result is read from the shadow, because Activity has no public getter for the result
        // it was given.
        assertEquals(Activity.RESULT_OK, shadowOf(accepted).resultCode)
        assertEquals(photo, shadowOf(accepted).resultIntent.data)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(rejected).resultCode)
        assertTrue(accepted.isFinishing && rejected.isFinishing)
    }
}
