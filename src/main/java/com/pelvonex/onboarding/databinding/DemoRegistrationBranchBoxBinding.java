/*
 * View binding for the branch box layout. inflate builds the layout without attaching it,
 * optionally adds it to the parent, and passes the root to bind. bind looks up three children by
 * id in order. It either returns a binding holding them with the root LinearLayout, or throws a
 * NullPointerException naming the first missing id.
 */
package com.pelvonex.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvonex.onboarding.R;

public final class DemoRegistrationBranchBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boxLayout;

  @NonNull
  public final TextView boxText;

  @NonNull
  public final LinearLayout boxFooter;

  private DemoRegistrationBranchBoxBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout boxLayout, @NonNull TextView boxText, @NonNull LinearLayout boxFooter) {
    this.rootView = rootView;
    this.boxLayout = boxLayout;
    this.boxText = boxText;
    this.boxFooter = boxFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoRegistrationBranchBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoRegistrationBranchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed in, but attaching is done by hand below. attachToParent true needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.demoRegistrationBranchBoxLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoRegistrationBranchBoxBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was looked up last.
    int id;
    missingId: {
      id = R.id.boxLayout;
      LinearLayout boxLayout = ViewBindings.findChildViewById(rootView, id);
      if (boxLayout == null) {
        break missingId;
      }

      id = R.id.boxText;
      TextView boxText = ViewBindings.findChildViewById(rootView, id);
      if (boxText == null) {
        break missingId;
      }

      // For example, if boxLayout and boxText exist but boxFooter does not, id is R.id.boxFooter
      // when the block is left, and the message names boxFooter.
      id = R.id.boxFooter;
      LinearLayout boxFooter = ViewBindings.findChildViewById(rootView, id);
      if (boxFooter == null) {
        break missingId;
      }

      return new DemoRegistrationBranchBoxBinding((LinearLayout) rootView, boxLayout, boxText,
          boxFooter);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
