package com.welrora.orca.internal

/**
 * The state of the documents the signature step asks to confirm; an entry's [Content.Entry.Status]
 * carries the length of the one-time code that confirms it.
 */
object ReviewState {
    object Content {
        object Entry {
            data class Status(val code: Int)
        }
    }
}
