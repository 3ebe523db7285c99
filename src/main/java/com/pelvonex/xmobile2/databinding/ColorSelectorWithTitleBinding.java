/*
 * Wraps a title text and a color selector inflated straight into a parent view, which becomes the
 * binding's root. inflate attaches the layout to the parent and binds the parent. bind finds both
 * views below a given root in order and throws for the first one absent.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvonex.xmobile2.R;
import com.pelvonex.xmobile2.ui.view.indicators.ColorSelector;

/**
 * View binding of color_selector_with_title.xml: the root and every view with an id.
 */
public final class ColorSelectorWithTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ColorSelector colorSelector;

  private ColorSelectorWithTitleBinding(@NonNull View rootView, @NonNull TextView title, @NonNull ColorSelector colorSelector) {
    this.rootView = rootView;
    this.title = title;
    this.colorSelector = colorSelector;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorSelectorWithTitleBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since the parent doubles as the root passed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.color_selector_with_title, parent);
    return bind(parent);
  }

  @NonNull
  public static ColorSelectorWithTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.colorSelector;
      ColorSelector colorSelector = ViewBindings.findChildViewById(rootView, id);
      if (colorSelector == null) {
        break missingId;
      }

      return new ColorSelectorWithTitleBinding((View) rootView, title, colorSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This point is reached only after a lookup found nothing; successful binds return inside the
    // block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
