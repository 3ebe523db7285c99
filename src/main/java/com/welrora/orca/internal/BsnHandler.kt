package com.welrora.orca.internal

import android.graphics.Bitmap
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Reads the citizen service number (BSN) from the QR code of the pages [isBsnDocument] picks and
 * writes it to [resultRepository]. The scanner always moves on; a page without a readable code
 * leaves the number unset.
 */
internal class BsnHandler(
    private val resultRepository: StringSink,
    private val isBsnDocument: (HandlerContext) -> Boolean,
) : Handler3 {

    override suspend fun handle(request: DocumentScannerController, context: HandlerContext): Handler3.Result {
        if (isBsnDocument(context)) {
            readQrCode(context.stepResult.image.bitmap)?.let(resultRepository::write)
        }
        return Handler3.Result.MoveToTheNextStep
    }

    private suspend fun readQrCode(bitmap: Bitmap): String? = suspendCoroutine { continuation ->
        val scanner = BarcodeScanning.getClient(
            BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build()
        )
        scanner.process(InputImage.fromBitmap(bitmap, 0))
            .addOnSuccessListener { barcodes -> continuation.resume(barcodes.firstNotNullOfOrNull { it.rawValue }) }
            .addOnFailureListener { continuation.resume(null) }
            .addOnCompleteListener { scanner.close() }
    }
}
