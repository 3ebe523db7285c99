/*
 * Typed access to the file source dialog's views. inflate builds the layout and passes it to bind,
 * which finds the source list container and the title by id and keeps them with the root.
 */
package com.pelvonex.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.pelvonex.webview.R;

/**
 * View binding of web_choose_file_dialog: the file source choice: the list of sources and the closing title.
 */
public final class WebChooseFileDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fileList;

  @NonNull
  public final AppCompatTextView title;

  private WebChooseFileDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fileList, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.fileList = fileList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebChooseFileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebChooseFileDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflating, so with a parent the view takes its layout params
    // whether or not it is added.
    View root = inflater.inflate(R.layout.web_choose_file_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebChooseFileDialogBinding bind(@NonNull View rootView) {
    LinearLayout fileList = rootView.findViewById(R.id.fileList);
    AppCompatTextView title = rootView.findViewById(R.id.title);
    // Both views are required; if either is missing, this throws and no binding is made.
    if (fileList == null || title == null) {
      throw new NullPointerException("Missing required view in web_choose_file_dialog");
    }
    // The root is cast to LinearLayout, which must be the type of the layout's top view.
    return new WebChooseFileDialogBinding((LinearLayout) rootView, fileList, title);
  }
}
