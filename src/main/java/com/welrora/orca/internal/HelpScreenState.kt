package com.welrora.orca.internal

/**
 * The document ready screen: an animation, titles, a description, a list of tips and the two
 * buttons' intents.
 */
internal data class HelpScreenState(
    val animationAsset: Int,
    val screenTitle: TextResource,
    val title: TextResource,
    val description: TextResource,
    val primaryButtonIntent: UxIntent,
    val cancelButtonIntent: UxIntent,
    val listItems: List<ItemSpec>,
) : ScreenState2 {
    data class ItemSpec(val icon: Int, val text: TextResource)
}
