/*
 * Stand-in for the PDF viewer API the app calls (com.github.barteksc.pdfviewer), written for this
 * project because no registry serves that fork. PDFView calls it once the downloaded file is
 * opened, with its page count.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
