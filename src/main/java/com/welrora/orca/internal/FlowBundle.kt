package com.welrora.orca.internal

/**
 * The PDF document the signature flow shows: its name and the path of its file. The agreements
 * screen fills it in; the PDF viewer reads it.
 */
internal class FlowBundle {
    var name: String = ""
    var document: String = ""
}
