package com.welrora.vision.document

enum class DocumentScannerStepWarning {
    /**
     * Indication that the document is too dark during the document capture.
     */
    DOCUMENT_TOO_DARK,

    /** Indication that the device is not steady during the document capture. */
    DEVICE_NOT_STEADY,

    /** Recognition models are not yet downloaded. */
    RECOGNITION_MODELS_NOT_DOWNLOADED,

    /** Google Play Services are not available on the device. */
    GOOGLE_PLAY_SERVICES_NOT_AVAILABLE
}
