/*
 * Stand-in for the PDF viewer API the app calls (com.github.barteksc.pdfviewer), written for this
 * project because no registry serves that fork. PDFView calls it when the page shown changes,
 * with the 0-based page and the page count.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
