/*
 * Binds the default_title layout: a RelativeLayout root holding a back icon, the FrameLayout
 * around it and a title TextView. It follows the same lookup-and-throw path as
 * CollectableTitleBinding but has no collect icon or region. bind succeeds only when backIcon,
 * backRegion and titleText are all found.
 */
package com.example.englishstudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.englishstudy.R;

/**
 * Inflate, bind, or wrap a view for a layout.
 */
public final class DefaultTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final FrameLayout backRegion;

  @NonNull
  public final TextView titleText;

  private DefaultTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIcon,
      @NonNull FrameLayout backRegion, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.backRegion = backRegion;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives parent-based layout params but returns the layout's own root
    // for bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.default_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultTitleBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are absent the exception names
      // backIcon before the others.
      id = R.id.backIcon;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.backRegion;
      FrameLayout backRegion = rootView.findViewById(id);
      if (backRegion == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new DefaultTitleBinding((RelativeLayout) rootView, backIcon, backRegion, titleText);
    }
    // id holds the last lookup tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
