/*
 * Attaches the single PDFView to PDFViewActivity.pdfView and clears it on unbind. The constructor
 * must run first, and a second unbind throws because target is already null.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;
import com.github.barteksc.pdfviewer.PDFView;

public class PDFViewActivity_ViewBinding<T extends PDFViewActivity> implements Unbinder {
  protected T target;

  public PDFViewActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pdfView = null;

    this.target = null;
  }
}
