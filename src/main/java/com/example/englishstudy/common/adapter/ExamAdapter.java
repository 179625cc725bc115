/*
 * Binds a list of exams to rows inflated from a layout the caller gives, and turns each row's
 * button into a jump to another screen. The finished flag, fixed at construction, decides two
 * things together: which generated binding the ViewHolder reads its views through, and which
 * activity a click starts, with the exam as a Parcelable extra. The adapter keeps the caller's
 * list and reads it by position on every bind, so any change to it is up to the caller.
 */
package com.example.englishstudy.common.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.englishstudy.common.data.Exam;
import com.example.englishstudy.databinding.ExamItemBinding;
import com.example.englishstudy.databinding.FinishedExamItemBinding;
import com.example.englishstudy.ui.activity.QuestionActivity;
import com.example.englishstudy.ui.activity.ResultActivity;

import java.util.List;

/**
 * Rows of exams. A row of an exam to take (exam_item) starts it in QuestionActivity; a row of an
 * answered exam (finished_exam_item) opens its result card in ResultActivity.
 */
public class ExamAdapter extends RecyclerView.Adapter<ExamAdapter.ViewHolder> {
    /**
     * Inflated for every row; it has to hold the views of the binding that finished selects, since
     * ViewHolder binds them by id.
     */
    private final int layoutId;
    private final List<Exam> exams;
    private final Context context;
    private final boolean finished;

    /**
     * Rows for exams still to take: finished is false, so clicks open QuestionActivity.
     */
    public ExamAdapter(int layoutId, List<Exam> exams, Context context) {
        this(layoutId, exams, context, false);
    }

    public ExamAdapter(int layoutId, List<Exam> exams, Context context, boolean finished) {
        this.layoutId = layoutId;
        this.exams = exams;
        this.context = context;
        this.finished = finished;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ViewHolder(view, finished);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Exam exam = exams.get(position);
        holder.title.setText(exam.getTitle());
        holder.difficulty.setText(exam.getDifficulty());
        // Concatenating with an empty string passes a String; an int passed to setText would be
        // taken as a string resource id.
        holder.peopleCount.setText("" + exam.getPeopleCount());
        holder.start.setOnClickListener(v -> {
            Intent intent;
            // The exam is put into the intent as a Parcelable, so the started activity receives a
            // copy of it, questions included.
            if (finished) {
                intent = new Intent(context, ResultActivity.class);
                intent.putExtra(ResultActivity.Exam, exam);
            } else {
                intent = new Intent(context, QuestionActivity.class);
                intent.putExtra(QuestionActivity.Exam, exam);
            }
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return exams.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title, difficulty, peopleCount;
        final ImageButton start;

        ViewHolder(View view, boolean finished) {
            super(view);
            // Both bindings expose the same four fields, so the two kinds of row differ only in
            // the binding class.
            if (finished) {
                FinishedExamItemBinding binding = FinishedExamItemBinding.bind(view);
                title = binding.title;
                difficulty = binding.difficulty;
                peopleCount = binding.peopleCount;
                start = binding.start;
            } else {
                ExamItemBinding binding = ExamItemBinding.bind(view);
                title = binding.title;
                difficulty = binding.difficulty;
                peopleCount = binding.peopleCount;
                start = binding.start;
            }
        }
    }
}
