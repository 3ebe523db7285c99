package com.welrora.orca.internal

/**
 * Event carrying extra data in [eventAttributes].
 * */
internal class CollapseClickedEvent(eventAttributes: Map<String, Any?> = emptyMap()) :
    ItemClickedEvent(UxIntent.Collapse(), eventAttributes) {

}
