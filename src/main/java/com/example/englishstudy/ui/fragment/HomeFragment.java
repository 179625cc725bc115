/*
 * Builds the home screen: three grade tabs with underlines, shortcuts to the exam and wrong-book
 * screens, and a vertical list of finished exams. onCreateView first runs the base inflation and
 * turns on light status-bar icons. setupView then wires the views, highlights the grade saved in
 * DataManager and fills the list. A tab click restyles the tabs, writes that tab's index (1 to 3)
 * back to DataManager and rebuilds the list.
 */
package com.example.englishstudy.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.englishstudy.R;
import com.example.englishstudy.common.adapter.ExamAdapter;
import com.example.englishstudy.common.data.DataManager;
import com.example.englishstudy.common.data.Exam;
import com.example.englishstudy.databinding.FragmentHomeBinding;
import com.example.englishstudy.ui.activity.ExamActivity;
import com.example.englishstudy.ui.activity.WrongBookActivity;

import java.util.List;

public class HomeFragment extends BaseFragment {
    FragmentHomeBinding viewBinding;

    @Override
    protected void setViewBinding(LayoutInflater inflater, ViewGroup parent) {
        viewBinding = FragmentHomeBinding.inflate(inflater, parent, false);
    }

    @Override
    protected FragmentHomeBinding getViewBinding() {
        return viewBinding;
    }

    /**
     * selected and selectedUnderline always hold the currently highlighted tab pair. onGradeClick
     * reads them to un-highlight the old tab, so they must be set before any click or selectGrade
     * call.
     */
    TextView seven, eight, nine, selected;
    ImageView sevenUnderline, eightUnderline, nineUnderline, selectedUnderline;
    ImageButton exam, wrongBook;

    DataManager dataManager;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        dataManager = DataManager.get();

        if (controller != null)
            controller.setAppearanceLightStatusBars(true);

        setupView();
        return view;
    }

    public void setupView() {
        seven = viewBinding.gradeSeven;
        eight = viewBinding.gradeEight;
        nine = viewBinding.gradeNine;
        // Seeds the highlighted pair with the seven tab so that the first onGradeClick has a
        // non-null pair to grey out.
        selected = seven;
        sevenUnderline = viewBinding.gradeSevenUnderline;
        eightUnderline = viewBinding.gradeEightUnderline;
        nineUnderline = viewBinding.gradeNineUnderline;
        selectedUnderline = sevenUnderline;
        exam = viewBinding.exam;
        wrongBook = viewBinding.wrongBook;
        setupGradeClicks();

        initButtons();
        // An index outside 1 to 3 matches no case. No tab is then styled as highlighted, even
        // though selected still points at seven.
        selectGrade(dataManager.getCurrentGrade());
        setupExams();
    }

    private void initButtons(){
        exam.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ExamActivity.class);
            startActivity(intent);
        });

        wrongBook.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), WrongBookActivity.class);
            startActivity(intent);
        });
    }

    private void setupGradeClicks() {
        setupGradeClick(seven, sevenUnderline, 1);
        setupGradeClick(eight, eightUnderline, 2);
        setupGradeClick(nine, nineUnderline, 3);
    }

    private void setupGradeClick(TextView grade, ImageView underline, int index) {
        grade.setOnClickListener(v -> {
            onGradeClick(grade, underline);
            dataManager.setCurrentGrade(index);
            setupExams();
        });
    }

    /**
     * Greys the old text and hides its underline before highlighting the new pair and recording
     * it. Clicking the tab that is already selected greys the same views and then blackens them
     * again, so it ends up highlighted.
     */
    void onGradeClick(TextView grade, ImageView underline) {
        selected.setTextColor(Color.GRAY);
        selectedUnderline.setVisibility(View.INVISIBLE);
        grade.setTextColor(Color.BLACK);
        underline.setVisibility(View.VISIBLE);
        selected = grade;
        selectedUnderline = underline;
    }

    public void selectGrade(int index) {
        switch (index){
            case 1: onGradeClick(seven, sevenUnderline); break;
            case 2: onGradeClick(eight, eightUnderline); break;
            case 3: onGradeClick(nine, nineUnderline); break;
        }
    }

    void setupExams() {
        // A fresh layout manager and adapter are built on every call, replacing whatever the list
        // showed before.
        List<Exam> exams = DataManager.get().queryFinishedExams();
        RecyclerView rv = viewBinding.rv;

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,false);
        rv.setLayoutManager(layoutManager);

        ExamAdapter adapter = new ExamAdapter(R.layout.finished_exam_item, exams, getActivity(), true);
        rv.setAdapter(adapter);
    }
}
