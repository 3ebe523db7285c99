package com.pelvonex.xmobile2.ui.instrumentinfo2

import androidx.fragment.app.Fragment

/**
 * One tab of the instrument info pager: its title and a new fragment for it.
 */
interface InstrumentInfoPage {
    val titleRes: Int

    fun createFragment(): Fragment
}
