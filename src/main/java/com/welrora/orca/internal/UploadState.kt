package com.welrora.orca.internal

/**
 * The declaration order fixes ordinal and the order of entries. Inserting or reordering
 * constants shifts both.
 */
enum class UploadState {
    Initial,

    Waiting,

    InProgress,

    RecoverableFailure,

    NonRecoverableFailure,

    Skipped,

    Uploaded,
}
