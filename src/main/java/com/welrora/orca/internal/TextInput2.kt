package com.welrora.orca.internal

/**
 * Text entry event with the updated [newInput].
 */
internal class TextInput2(
    val newInput: String
) : NavigationEvent2
