/*
 * Inflates the maintenance layout and checks that the view id the maintenance activity looks up is
 * found in it.
 */
package com.pelvonex.maintenance

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvonex.xmobile2.AppTestRunner

/** The linked resources keep the ids that the source tree's R.java files name. */
@RunWith(AppTestRunner::class)
class MaintenanceScreenTest {

    @Test
    fun maintenanceScreenHoldsTheViewThatMaintenanceActivityLooksUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()

        // With no parent, the layout's root view comes back unattached, which is enough for an id
        // lookup.
        val root = LayoutInflater.from(context).inflate(R.layout.maintenanceScreen, null)

        assertNotNull(root.findViewById<View>(R.id.maintenanceView))
    }
}
