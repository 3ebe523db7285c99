package com.welrora.orca.internal

/**
 * Fetches what the user signs in a QES session: the documents, downloaded to files, and the
 * masked phone number the one-time code goes to.
 */
internal interface QesRetrieveSigningDetailsWorker {
    suspend fun run(input: Input): kotlin.Result<SigningDetails>

    data class Input(val sessionId: String)

    data class SigningDetails(val phoneNumber: String, val documents: List<Document>)

    /** A document to sign: its name and the path of its downloaded file. */
    data class Document(val name: String, val filePath: String)
}

/**
 * Tells the servers the user agreed to sign the session's documents; they then send the one-time
 * code.
 */
internal interface QesUserAuthorizationWorker {
    suspend fun run(input: Input): kotlin.Result<Unit>

    data class Input(val sessionId: String)
}
