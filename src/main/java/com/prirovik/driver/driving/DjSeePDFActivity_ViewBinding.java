/*
 * Binds the activity's pdfView field to the PDFView with id pdfView found under a root view, and
 * nulls it again on unbind. The one-argument constructor uses the activity window's decor view as
 * that root.
 */
package com.prirovik.driver.driving;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.prirovik.driver.R;

public class DjSeePDFActivity_ViewBinding implements Unbinder {
    private DjSeePDFActivity target;

    public DjSeePDFActivity_ViewBinding(DjSeePDFActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DjSeePDFActivity_ViewBinding(DjSeePDFActivity target, View source) {
        this.target = target;

        target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    }

    @Override
    public void unbind() {
        DjSeePDFActivity target = this.target;
        // target is nulled on the first unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pdfView = null;
    }
}
