/*
 * Inflates or wraps activity_question and resolves eighteen child views: four LinearLayouts, four
 * ImageViews, nine TextViews and one Button. Every entry point ends in bind, which looks the views
 * up one at a time in field order and only builds the binding once all are found, so no caller
 * ever sees a partly filled binding. The fields are final and public, and the binding keeps no
 * other state.
 */
package com.example.englishstudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.englishstudy.R;

/**
 * Typed handles to the views of activity_question.
 */
public final class ActivityQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * choice1 to choice4 are typed as LinearLayout; the ImageView and TextView with the same number
   * are held in separate fields below.
   */
  @NonNull
  public final LinearLayout choice1;

  @NonNull
  public final LinearLayout choice2;

  @NonNull
  public final LinearLayout choice3;

  @NonNull
  public final LinearLayout choice4;

  /**
   * The button fields are ImageViews, not Buttons; only submit is typed as a Button.
   */
  @NonNull
  public final ImageView button1;

  @NonNull
  public final ImageView button2;

  @NonNull
  public final ImageView button3;

  @NonNull
  public final ImageView button4;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView description;

  /**
   * The argument order matches the field order and the order in which bind resolves ids; the
   * constructor is private, so bind is the only way to build an instance.
   */
  private ActivityQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout choice1, @NonNull LinearLayout choice2, @NonNull LinearLayout choice3,
      @NonNull LinearLayout choice4, @NonNull ImageView button1, @NonNull ImageView button2,
      @NonNull ImageView button3, @NonNull ImageView button4, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull Button submit, @NonNull TextView time, @NonNull TextView index,
      @NonNull TextView count, @NonNull TextView num, @NonNull TextView description) {
    this.rootView = rootView;
    this.choice1 = choice1;
    this.choice2 = choice2;
    this.choice3 = choice3;
    this.choice4 = choice4;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.submit = submit;
    this.time = time;
    this.index = index;
    this.count = count;
    this.num = num;
    this.description = description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when requested, is done by addView
    // so the returned binding wraps the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id set.
    int id;
    // The label keeps eighteen lookups from nesting: each null check breaks out with id still
    // naming the view that failed. For example, if all four choices and button1 are found but
    // button2 is not, id equals R.id.button2 and the message names it.
    missingId: {
      id = R.id.choice1;
      LinearLayout choice1 = rootView.findViewById(id);
      if (choice1 == null) {
        break missingId;
      }

      id = R.id.choice2;
      LinearLayout choice2 = rootView.findViewById(id);
      if (choice2 == null) {
        break missingId;
      }

      id = R.id.choice3;
      LinearLayout choice3 = rootView.findViewById(id);
      if (choice3 == null) {
        break missingId;
      }

      id = R.id.choice4;
      LinearLayout choice4 = rootView.findViewById(id);
      if (choice4 == null) {
        break missingId;
      }

      id = R.id.button1;
      ImageView button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      ImageView button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      ImageView button3 = rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      ImageView button4 = rootView.findViewById(id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      // submit is the only lookup typed as Button; a layout that gives this id to another kind of
      // view fails here with ClassCastException.
      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = rootView.findViewById(id);
      if (index == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      // Reached only after every lookup above is non-null; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityQuestionBinding((ConstraintLayout) rootView, choice1, choice2, choice3,
          choice4, button1, button2, button3, button4, text1, text2, text3, text4, submit, time,
          index, count, num, description);
    }
    // getResourceName resolves id against rootView's resources; at this point id is always one of
    // the eighteen ids set above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
