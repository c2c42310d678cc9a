/*
 * Binds the required QRCodeReaderView child, with id qr_reader_view, of the view_reader_view
 * layout under a LinearLayout root. The inflate overloads inflate the layout and call bind. bind
 * returns an instance only when that child exists, and otherwise throws a NullPointerException
 * with its resource name.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.dlazaro66.qrcodereaderview.QRCodeReaderView;

public final class ViewReaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QRCodeReaderView qrReaderView;

  private ViewReaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull QRCodeReaderView qrReaderView) {
    this.rootView = rootView;
    this.qrReaderView = qrReaderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, the root is added to parent, which must then
    // be non-null.
    View root = inflater.inflate(R.layout.view_reader_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReaderViewBinding bind(@NonNull View rootView) {
    // The id is written inline and not kept in a variable, because there is a single lookup and
    // the failure path below reuses the same constant.
    QRCodeReaderView qrReaderView = ViewBindings.findChildViewById(rootView, R.id.qr_reader_view);
    if (qrReaderView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.qr_reader_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a LinearLayout root and throws ClassCastException otherwise.
    return new ViewReaderViewBinding((LinearLayout) rootView, qrReaderView);
  }
}
