package com.pelvonex.fourthline;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.LoadParams;
import android.graphics.pdf.RenderParams;
import android.os.ParcelFileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the platform's PDF engine (tests only: Robolectric has no PdfRenderer of its own, no shadow and no
 * pdfium behind {@code PdfProcessor}, whose create also detaches the file's descriptor, which Robolectric's
 * FileDescriptor cannot). The platform's PdfRenderer and its pages run on it: it reads the document through its
 * descriptor, takes its pages (each page object, sized by its MediaBox in points) and renders a page as white paper
 * with the strings the document shows ({@code Tj}), one line each. Tests list it in their @Config shadows.
 */
@Implements(className = "android.graphics.pdf.PdfProcessor", minSdk = 35)
public class PdfStandIn {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page\\b[^>]*?/MediaBox\\s*\\[\\s*[\\d.]+\\s+[\\d.]+\\s+([\\d.]+)\\s+([\\d.]+)");
    private static final Pattern SHOWN = Pattern.compile("\\(((?:[^()\\\\]|\\\\.)*)\\)\\s*Tj");
    private final List<int[]> sizes = new ArrayList<>();
    private final List<String> texts = new ArrayList<>();

    @Implementation
    protected void create(ParcelFileDescriptor input, LoadParams params) throws IOException {
        String pdf = new String(new FileInputStream(input.getFileDescriptor()).readAllBytes(), StandardCharsets.ISO_8859_1);
        if (!pdf.startsWith("%PDF-")) throw new IOException("Unable to load the document!");
        for (Matcher page = PAGE.matcher(pdf); page.find(); ) {
            sizes.add(new int[] {(int) Double.parseDouble(page.group(1)), (int) Double.parseDouble(page.group(2))});
        }
        for (Matcher shown = SHOWN.matcher(pdf); shown.find(); ) texts.add(shown.group(1).replaceAll("\\\\(.)", "$1"));
    }

    @Implementation
    protected int getNumPages() {
        return sizes.size();
    }

    @Implementation
    protected int getPageWidth(int page) {
        return sizes.get(page)[0];
    }

    @Implementation
    protected int getPageHeight(int page) {
        return sizes.get(page)[1];
    }

    @Implementation
    protected void renderPage(int page, Bitmap bitmap, Rect clip, Matrix transform, RenderParams params, boolean forms) {
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setTextSize(bitmap.getHeight() / 60f);
        for (int line = 0; line < texts.size(); line++) canvas.drawText(texts.get(line), bitmap.getWidth() / 12f, bitmap.getHeight() / 10f * (1 + line / 3f), paint);
    }

    @Implementation
    protected void retainPage(int page) {
    }

    @Implementation
    protected void releasePage(int page) {
    }

    @Implementation
    protected void ensurePdfDestroyed() {
    }
}
