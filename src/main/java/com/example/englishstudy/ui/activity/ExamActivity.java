/*
 * Shows the mock-exam list. After the base class inflates the layout, onCreate replaces the empty
 * initial list with the exams from DataManager. It then binds them to a vertical RecyclerView
 * through ExamAdapter with the exam_item row layout.
 */
package com.example.englishstudy.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.englishstudy.R;
import com.example.englishstudy.common.adapter.ExamAdapter;
import com.example.englishstudy.common.data.DataManager;
import com.example.englishstudy.common.data.Exam;
import com.example.englishstudy.databinding.ActivityExamBinding;

import java.util.ArrayList;
import java.util.List;

//这是模拟考的界面
public class ExamActivity extends BaseActivity {

    ActivityExamBinding viewBinding;
    RecyclerView rv;
    ExamAdapter adapter;
    /**
     * This empty list is only held until onCreate overwrites it with the DataManager result,
     * before the adapter is built.
     */
    List<Exam> data = new ArrayList<>();

    @Override
    protected void setViewBinding() {
        viewBinding = ActivityExamBinding.inflate(getLayoutInflater());
    }

    /**
     * The covariant override returns the concrete binding type where the base declares
     * ViewBinding.
     */
    @Override
    protected ActivityExamBinding getViewBinding() {
        return viewBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        data = DataManager.get().getExams();
        rv = viewBinding.rv;
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ExamAdapter(R.layout.exam_item, data, this);
        rv.setAdapter(adapter);
    }

    @Override
    protected String titleName() {
        return "模拟考试";
    }
}
