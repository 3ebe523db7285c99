/*
 * Holds the views of one row in the group edit list: a drag handle, the instrument name, an asset
 * class label and a description. inflate creates the row, sized for a parent when one is given.
 * bind finds the four views below the root in order and throws with the resource name of the first
 * one that is absent. A returned binding has all four fields set.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvonex.xmobile2.R;

/**
 * View binding of instrument_group_edit_item.xml: the root and every view with an id.
 */
public final class InstrumentGroupEditItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dragHandle;

  @NonNull
  public final TextView instrumentName;

  @NonNull
  public final TextView assetClassLabel;

  @NonNull
  public final TextView instrumentDescription;

  private InstrumentGroupEditItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView dragHandle, @NonNull TextView instrumentName, @NonNull TextView assetClassLabel, @NonNull TextView instrumentDescription) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.instrumentName = instrumentName;
    this.assetClassLabel = assetClassLabel;
    this.instrumentDescription = instrumentDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstrumentGroupEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstrumentGroupEditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the row its layout params; adding it
    // is left to the caller or to the branch below.
    View root = inflater.inflate(R.layout.instrument_group_edit_item, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstrumentGroupEditItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup runs in field order. For example, if only instrumentDescription is absent, the
    // first three lookups succeed, id ends as R.id.instrumentDescription and the error names it.
    missingId: {
      id = R.id.dragHandle;
      ImageView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.instrumentName;
      TextView instrumentName = ViewBindings.findChildViewById(rootView, id);
      if (instrumentName == null) {
        break missingId;
      }

      id = R.id.assetClassLabel;
      TextView assetClassLabel = ViewBindings.findChildViewById(rootView, id);
      if (assetClassLabel == null) {
        break missingId;
      }

      id = R.id.instrumentDescription;
      TextView instrumentDescription = ViewBindings.findChildViewById(rootView, id);
      if (instrumentDescription == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new InstrumentGroupEditItemBinding((LinearLayout) rootView, dragHandle, instrumentName, assetClassLabel, instrumentDescription);
    }
    // getResourceName gives the package, type and entry name of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
