/*
 * View binding for the movie layout, a FrameLayout root holding a CustomVideoView. The
 * one-argument inflate delegates with no parent and no attaching. The three-argument form inflates
 * and calls bind, which requires the video view child and otherwise throws with its resource name.
 */
package com.pelvonex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvonex.education.R;
import com.pelvonex.education.ui.play.CustomVideoView;

public final class EducationMovieBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final CustomVideoView videoView;

  private EducationMovieBinding(FrameLayout rootView, CustomVideoView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static EducationMovieBinding inflate(LayoutInflater inflater) {
    // With a null parent, inflation gets no layout parameters from a parent, and attachToParent
    // false keeps parent.addView from being reached.
    return inflate(inflater, null, false);
  }

  public static EducationMovieBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.movieFragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EducationMovieBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.videoView;
      CustomVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new EducationMovieBinding((FrameLayout) rootView, videoView);
    }
    // getResourceName turns the missing id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
