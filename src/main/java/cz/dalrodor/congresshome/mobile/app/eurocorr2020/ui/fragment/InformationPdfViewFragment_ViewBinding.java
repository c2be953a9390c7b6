/*
 * Connects the fragment's two view fields to views in an inflated layout and clears them again.
 * The constructor looks up pdf_view and info_loading_list in the source view and fails if either
 * is missing or has the wrong type. unbind sets both fields and the target to null.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class InformationPdfViewFragment_ViewBinding implements Unbinder {
  private InformationPdfViewFragment target;

  @UiThread
  public InformationPdfViewFragment_ViewBinding(InformationPdfViewFragment target, View source) {
    this.target = target;

    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdf_view, "field 'pdfView'", PDFView.class);
    target.infoLoadingList = Utils.findRequiredViewAsType(source, R.id.info_loading_list, "field 'infoLoadingList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationPdfViewFragment target = this.target;
    // Because target is nulled below, a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
    target.infoLoadingList = null;
  }
}
