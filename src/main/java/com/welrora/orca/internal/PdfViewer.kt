package com.welrora.orca.internal

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.content.FileProvider
import java.io.File

/**
 * The PDF screen's state: [initialState] shows [title] with no pages until the document is
 * rendered.
 */
internal class PdfViewerStateProvider(private val title: String) : InitialStateProvider<PdfScreenState> {
    override val initialState: PdfScreenState =
        PdfScreenState(title = title, pdfPages = emptyList(), closeButtonText = TextResource.Plain("Close"))

    fun createState(title: String, pages: List<ImageBitmap>): (PdfScreenState) -> PdfScreenState =
        { it.copy(title = title, pdfPages = pages) }
}

/**
 * Renders every page of the PDF document at [documentPath].
 */
internal interface PdfRendererApi {
    fun render(documentPath: String): List<ImageBitmap>
}

internal class ContextPdfRenderer(private val context: Context) : PdfRendererApi {
    override fun render(documentPath: String): List<ImageBitmap> {
        val descriptor = ParcelFileDescriptor.open(File(documentPath), ParcelFileDescriptor.MODE_READ_ONLY)
        val renderer = try {
            PdfRenderer(descriptor)
        } catch (e: Exception) {
            descriptor.close()
            throw e
        }
        try {
            // Page size is in points, scaled by display density as PdfPageRenderer does.
            val density = context.resources.displayMetrics.density
            return (0 until renderer.pageCount).map { index ->
                val page = renderer.openPage(index)
                try {
                    val bitmap = Bitmap.createBitmap(
                        (page.width * density).toInt(), (page.height * density).toInt(), Bitmap.Config.ARGB_8888
                    )
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    bitmap.asImageBitmap()
                } finally {
                    page.close()
                }
            }
        } finally {
            renderer.close()
        }
    }
}

/**
 * Saves the document at a path into a file the user picks, named after [title].
 */
internal interface FileDownloader {
    fun download(title: String, documentPath: String)
}

internal class ContentFileDownloader(
    private val contentResolver: ContentResolver,
    registry: ActivityResultRegistry,
) : FileDownloader {
    private var pendingPath: String? = null

    private val launcher = registry.register(
        "pdf_document_download",
        ActivityResultContracts.CreateDocument("application/pdf")
    ) { uri ->
        val path = pendingPath
        pendingPath = null
        // A cancelled picker gives no uri, and nothing is written.
        if (uri != null && path != null) {
            contentResolver.openOutputStream(uri)?.use { output -> File(path).inputStream().use { it.copyTo(output) } }
        }
    }

    override fun download(title: String, documentPath: String) {
        pendingPath = documentPath
        launcher.launch("$title.pdf")
    }
}

/**
 * Offers the document at a path to the apps that can receive a PDF.
 */
internal interface FileSharer {
    fun share(documentPath: String)
}

internal class ContextFileSharer(private val context: Context) : FileSharer {
    override fun share(documentPath: String) {
        // Copied under the cache folder the app's FileProvider serves.
        val source = File(documentPath)
        val shared = File(File(context.cacheDir, "documents").apply { mkdirs() }, source.name)
        source.copyTo(shared, overwrite = true)
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", shared)
        val intent = Intent(Intent.ACTION_SEND)
            .setType("application/pdf")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
