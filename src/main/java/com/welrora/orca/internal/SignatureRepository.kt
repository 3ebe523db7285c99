package com.welrora.orca.internal

/**
 * What the signature flow knows of its session.
 */
internal interface SignatureRepository {
    val sessionId: String
    val settings: Settings

    data class Settings(val languageCode: String)
}
