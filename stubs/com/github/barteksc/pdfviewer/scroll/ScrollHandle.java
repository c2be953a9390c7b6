// Stand-in for android-pdf-viewer's com.github.barteksc.pdfviewer.scroll.ScrollHandle (not served here); the app only passes null.
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
}
