/*
 * Works as an ItemLoader that turns a PDF file into a list holding a single bitmap of its first
 * page. loadItems opens the file read-only inside use, so the descriptor is closed afterwards.
 * renderFirstPage draws page 0 at screen density and closes the page and then the renderer in
 * nested finally blocks, even if rendering throws.
 */
package com.welrora.orca.internal

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.File

class PdfPageRenderer(private val context: Context) : ItemLoader {
    override fun loadItems(filePath: String): List<Bitmap> {
        return ParcelFileDescriptor.open(File(filePath), ParcelFileDescriptor.MODE_READ_ONLY)
            .use { pfd -> renderFirstPage(PdfRenderer(pfd)) }
    }

    private fun renderFirstPage(renderer: PdfRenderer): List<Bitmap> {
        val bitmapList = mutableListOf<Bitmap>()
        try {
            val density = context.resources.displayMetrics.density
            renderer.openPage(0).let { page ->
                try {
                    // The page size is in points and is scaled to pixels by the display density.
                    // For example, a 612-point-wide page at density 2.0 gives 1224 pixels, and
                    // toInt truncates any fraction.
                    val bitmap = Bitmap.createBitmap((page.width * density).toInt(), (page.height * density).toInt(), Bitmap.Config.ARGB_8888)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    bitmapList.add(bitmap)
                } finally {
                    page.close()
                }
            }
        } finally {
            renderer.close()
        }
        return bitmapList
    }
}
