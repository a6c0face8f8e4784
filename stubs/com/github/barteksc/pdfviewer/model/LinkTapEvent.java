// Stand-in for com.github.barteksc:android-pdf-viewer's LinkTapEvent (the served fork needs a native
// renderer that can't load here): a tapped link, either an external uri or a page of the document.
package com.github.barteksc.pdfviewer.model;

public class LinkTapEvent {

    public static class Link {
        private final String uri;
        private final Integer destPageIdx;

        public Link(String uri, Integer destPageIdx) {
            this.uri = uri;
            this.destPageIdx = destPageIdx;
        }

        public String getUri() {
            return uri;
        }

        public Integer getDestPageIdx() {
            return destPageIdx;
        }
    }

    private final Link link;

    public LinkTapEvent(Link link) {
        this.link = link;
    }

    public Link getLink() {
        return link;
    }
}
