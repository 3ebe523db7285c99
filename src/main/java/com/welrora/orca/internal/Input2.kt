package com.welrora.orca.internal

/**
 * What the signature (QES) flow knows of its session: the workflow it signs for and the token it
 * calls the servers with, plus what its steps learn on the way (the signing details, the last
 * server answer) for the steps after them.
 */
internal class Input2(
    val flowId: String,
    val key: String,
) {
    /** The title of the documents to sign: their names. */
    val title: String
        get() = documentNames.joinToString(", ")

    /** What the selfie upload is filed under: the session's id. */
    val readString: String
        get() = flowId

    /** The masked phone number the one-time code is sent to. */
    var phoneNumber: String = ""

    /** The names of the documents to sign. */
    var documentNames: List<String> = emptyList()

    /** The length of the one-time codes the servers send. */
    val codeLength: Int = CODE_LENGTH

    /** The last answer of the servers, kept for error reports. */
    var lastResponse: Any? = null

    fun response(): Any? = lastResponse

    private companion object {
        const val CODE_LENGTH = 6
    }
}
