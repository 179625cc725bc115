/*
 * Inflates or wraps activity_feedback and resolves its EditText, its counter TextView and its
 * submit Button into public final fields. bind looks the three views up in the order content,
 * leftNumber, submit and stops at the first one absent, so the exception names exactly one id, not
 * a list.
 */
package com.example.englishstudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.englishstudy.R;

/**
 * Typed handles to the input, counter and button of activity_feedback.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView leftNumber;

  @NonNull
  public final Button submit;

  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull EditText content,
      @NonNull TextView leftNumber, @NonNull Button submit) {
    this.rootView = rootView;
    this.content = content;
    this.leftNumber = leftNumber;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but with a parent gives the root layout params fitted to that
    // parent; addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set.
    int id;
    // For example, if content and leftNumber are found but submit is not, id was last set to
    // R.id.submit before the break, and the message names submit.
    missingId: {
      id = R.id.content;
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.leftNumber;
      TextView leftNumber = rootView.findViewById(id);
      if (leftNumber == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type makes it
      // throw ClassCastException.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, content, leftNumber, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
