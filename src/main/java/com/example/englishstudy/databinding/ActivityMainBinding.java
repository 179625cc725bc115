/*
 * Inflates or wraps activity_main and resolves two Buttons, a FrameLayout and a TextView into
 * fields. All entry points end in bind, which checks the four ids in a fixed order and either
 * returns a binding with every field non-null or throws naming the first id it could not find.
 */
package com.example.englishstudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.englishstudy.R;

/**
 * Typed handles to the privacy prompt of activity_main.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button agree;

  @NonNull
  public final Button disagree;

  @NonNull
  public final FrameLayout promptLayer;

  @NonNull
  public final TextView promptTips;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button agree,
      @NonNull Button disagree, @NonNull FrameLayout promptLayer, @NonNull TextView promptTips) {
    this.rootView = rootView;
    this.agree = agree;
    this.disagree = disagree;
    this.promptLayer = promptLayer;
    this.promptTips = promptTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when a parent is given; with attachToParent true the
    // parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.agree;
      Button agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.disagree;
      Button disagree = rootView.findViewById(id);
      if (disagree == null) {
        break missingId;
      }

      // promptLayer is read as a FrameLayout; a view of another type under this id fails at this
      // assignment with ClassCastException rather than with the missing-view message.
      id = R.id.promptLayer;
      FrameLayout promptLayer = rootView.findViewById(id);
      if (promptLayer == null) {
        break missingId;
      }

      id = R.id.promptTips;
      TextView promptTips = rootView.findViewById(id);
      if (promptTips == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, agree, disagree, promptLayer,
          promptTips);
    }
    // Only the break gets here, so id still holds whichever of the four lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
