/*
 * Stand-in for the PDF viewer API the app calls (com.github.barteksc.pdfviewer), written for this
 * project because no registry serves that fork. PDFView calls it once the file at the URL is
 * downloaded, with the local copy.
 */
package com.github.barteksc.pdfviewer.listener;

import java.io.File;

public interface OnFileDownloadCompleteListener {
    void onDownloadComplete(File file);
}
