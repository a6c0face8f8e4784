// Stand-in for com.github.barteksc:android-pdf-viewer's PDFView (the served fork needs a native
// renderer that can't load here). It shows one page at a time, drawn with Android's own
// PdfRenderer and scaled to the view width; jumpTo changes the page. Links are not detected, so the
// link handler is kept but never called.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.link.LinkHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PDFView extends View {

    private PdfRenderer renderer;
    private ParcelFileDescriptor descriptor;
    private Bitmap pageBitmap;
    private int currentPage;
    private LinkHandler linkHandler;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromBytes(byte[] bytes) {
        return new Configurator(bytes);
    }

    public void jumpTo(int page) {
        if (renderer == null || page < 0 || page >= renderer.getPageCount())
            return;
        currentPage = page;
        renderPage();
    }

    public void recycle() {
        if (pageBitmap != null)
            pageBitmap.recycle();
        pageBitmap = null;
        if (renderer != null)
            renderer.close();
        renderer = null;
        try {
            if (descriptor != null)
                descriptor.close();
        } catch (IOException ignored) {
        }
        descriptor = null;
    }

    private void open(byte[] bytes, int page) {
        recycle();
        try {
            File file = File.createTempFile("pdfview", ".pdf", getContext().getCacheDir());
            file.deleteOnExit();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
            currentPage = 0;
            jumpTo(page);
        } catch (IOException e) {
            Log.e("PDFView", "PDF could not be opened", e);
        }
    }

    private void renderPage() {
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        PdfRenderer.Page page = renderer.openPage(currentPage);
        int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        page.close();
        if (pageBitmap != null)
            pageBitmap.recycle();
        pageBitmap = bitmap;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageBitmap != null)
            canvas.drawBitmap(pageBitmap, 0, 0, paint);
    }

    public class Configurator {
        private final byte[] bytes;
        private int defaultPage;

        private Configurator(byte[] bytes) {
            this.bytes = bytes;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator linkHandler(LinkHandler handler) {
            linkHandler = handler;
            return this;
        }

        public Configurator enableAntialiasing(boolean antialiasing) {
            paint.setAntiAlias(antialiasing);
            return this;
        }

        public void load() {
            open(bytes, defaultPage);
        }
    }
}
