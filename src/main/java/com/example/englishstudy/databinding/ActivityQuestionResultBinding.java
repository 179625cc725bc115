/*
 * Wraps the views of the activity_question_result layout in one object whose public final fields
 * point straight at each required child, so callers skip repeated findViewById calls. Both inflate
 * overloads create the view tree and hand its root to bind. bind looks up every child by id in a
 * fixed order, wraps the included title layout in its own binding, and only then calls the private
 * constructor. A missing child stops bind with a NullPointerException naming that id, so an
 * instance exists only when all of its views were found.
 */
package com.example.englishstudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.englishstudy.R;

/**
 * Instances are immutable: every field is final and set once in the constructor, so a binding
 * stays tied to the one view tree it was built from.
 */
public final class ActivityQuestionResultBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout; getRoot returns it as that type, which the cast in bind
   * guarantees.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final ImageView button1;

  @NonNull
  public final ImageView button2;

  @NonNull
  public final ImageView button3;

  @NonNull
  public final ImageView button4;

  @NonNull
  public final LinearLayout choice1;

  @NonNull
  public final LinearLayout choice2;

  @NonNull
  public final LinearLayout choice3;

  @NonNull
  public final LinearLayout choice4;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView explanation;

  /**
   * Holds the nested binding built from the included layout rather than the included View, so that
   * layout's children are reached through include2's own fields.
   */
  @NonNull
  public final CollectableTitleBinding include2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Private so that bind is the only way to get an instance; bind calls it only after every lookup
   * returned non-null.
   */
  private ActivityQuestionResultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answer,
      @NonNull ImageView button1, @NonNull ImageView button2, @NonNull ImageView button3,
      @NonNull ImageView button4, @NonNull LinearLayout choice1, @NonNull LinearLayout choice2,
      @NonNull LinearLayout choice3, @NonNull LinearLayout choice4, @NonNull TextView description,
      @NonNull TextView explanation, @NonNull CollectableTitleBinding include2,
      @NonNull LinearLayout linearLayout3, @NonNull TextView num, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView textView4, @NonNull TextView textView7, @NonNull View view,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.answer = answer;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.choice1 = choice1;
    this.choice2 = choice2;
    this.choice3 = choice3;
    this.choice4 = choice4;
    this.description = description;
    this.explanation = explanation;
    this.include2 = include2;
    this.linearLayout3 = linearLayout3;
    this.num = num;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.textView4 = textView4;
    this.textView7 = textView7;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attachToRoot
    // stays false so the call returns the layout root, not the parent, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.activity_question_result, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message below.
    int id;
    // Lookups run in this fixed order and the first failure wins: if both button2 and text1 are
    // absent, id holds R.id.button2 at the break and that is the name reported.
    missingId: {
      id = R.id.answer;
      // findViewById searches rootView and all its descendants and gives null when nothing
      // matches; a match of a different class fails at this typed assignment with
      // ClassCastException instead.
      TextView answer = rootView.findViewById(id);
      if (answer == null) {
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

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.explanation;
      TextView explanation = rootView.findViewById(id);
      if (explanation == null) {
        break missingId;
      }

      id = R.id.include2;
      View include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      // The include is found as a plain View and wrapped by CollectableTitleBinding.bind; only
      // that binding is kept for the constructor.
      CollectableTitleBinding binding_include2 = CollectableTitleBinding.bind(include2);

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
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

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // The cast assumes the given root is a ConstraintLayout; any other root type fails here with
      // ClassCastException even after all lookups succeeded.
      return new ActivityQuestionResultBinding((ConstraintLayout) rootView, answer, button1,
          button2, button3, button4, choice1, choice2, choice3, choice4, description, explanation,
          binding_include2, linearLayout3, num, text1, text2, text3, text4, textView4, textView7,
          view, view2, view3, view4, view5);
    }
    // Reached only through a break, so id is the last one assigned, i.e. the view that was
    // missing; getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
