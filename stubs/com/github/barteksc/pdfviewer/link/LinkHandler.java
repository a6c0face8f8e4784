// Stand-in for com.github.barteksc:android-pdf-viewer's LinkHandler (the served fork needs a native
// renderer that can't load here): receives the links tapped in a PDFView.
package com.github.barteksc.pdfviewer.link;

import com.github.barteksc.pdfviewer.model.LinkTapEvent;

public interface LinkHandler {
    void handleLinkEvent(LinkTapEvent event);
}
