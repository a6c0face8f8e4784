// Stand-in for com.github.barteksc:android-pdf-viewer's PDFView (the served fork needs a native
// renderer that can't load here). It shows the document plainly, without a renderer: the first text
// line its pages show (a literal string of an uncompressed content stream) and the page, as
// "page / pages", the page count read from the document's page objects; jumpTo changes the page.
// Links are not detected, so the link handler is kept but never called.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.link.LinkHandler;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends TextView {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page\\b");
    private static final Pattern SHOWN = Pattern.compile("\\(((?:\\\\.|[^\\\\)])*)\\)\\s*Tj");

    private String name = "";
    private int pageCount;
    private int currentPage;
    private LinkHandler linkHandler;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromBytes(byte[] bytes) {
        return new Configurator(bytes);
    }

    public void jumpTo(int page) {
        if (page < 0 || page >= pageCount)
            return;
        currentPage = page;
        setText(name + "\n" + (currentPage + 1) + " / " + pageCount);
    }

    public void recycle() {
        pageCount = 0;
        setText("");
    }

    private void open(byte[] bytes, int page) {
        String pdf = new String(bytes, StandardCharsets.ISO_8859_1);
        pageCount = 0;
        for (Matcher m = PAGE.matcher(pdf); m.find(); )
            pageCount++;
        Matcher shown = SHOWN.matcher(pdf);
        name = shown.find() ? shown.group(1).replaceAll("\\\\(.)", "$1") : "";
        currentPage = 0;
        jumpTo(page);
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
            getPaint().setAntiAlias(antialiasing);
            return this;
        }

        public void load() {
            open(bytes, defaultPage);
        }
    }
}
