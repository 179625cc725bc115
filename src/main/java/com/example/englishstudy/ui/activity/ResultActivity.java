/*
 * Shows the score sheet for a finished exam passed in the intent: score, right and wrong counts,
 * accuracy, total score, total time, and a list of that exam's wrong records. onCreate configures
 * the list once and draws. onResume draws again, rebuilding the adapter from DataManager, so the
 * list is recomputed each time the screen comes back.
 */
package com.example.englishstudy.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.englishstudy.R;
import com.example.englishstudy.common.adapter.QuestionRecordAdapter;
import com.example.englishstudy.common.data.DataManager;
import com.example.englishstudy.common.data.Exam;
import com.example.englishstudy.common.utils.SpaceItemDecoration;
import com.example.englishstudy.common.utils.Utils;
import com.example.englishstudy.databinding.ActivityResultBinding;

public class ResultActivity extends BaseActivity {

    /**
     * Same key string as QuestionActivity.Exam, which sends the exam here.
     */
    public static final String Exam = "Exam";

    ActivityResultBinding viewBinding;

    DataManager dataManager;

    @Override
    protected void setViewBinding() {
        viewBinding = ActivityResultBinding.inflate(this.getLayoutInflater());
    }

    @Override
    protected ViewBinding getViewBinding() {
        return viewBinding;
    }

    QuestionRecordAdapter adapter;
    Exam exam;

    RecyclerView rv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupExam();
        setupWrongList();
        refresh();
    }

    @Override
    protected String titleName() {
        return "答题卡";
    }

    void setupExam() {
        Intent intent = getIntent();
        if(intent == null) {
            return;
        }

        if(intent.hasExtra(Exam)) {
            exam = intent.getParcelableExtra(Exam);
        }
    }

    void setupWrongList() {
        rv = viewBinding.wrongList;
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        // Decorations stack on each call, so this runs only once, from onCreate.
        rv.addItemDecoration(new SpaceItemDecoration(8));
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        rv.addItemDecoration(decoration);
    }

    public void refresh() {
        viewBinding.score.setText(""+exam.getScore());
        viewBinding.correct.setText("答对(" + exam.correctCount() + ")");
        viewBinding.wrong.setText("答错(" + exam.wrongCount() + ")");

        // Keeps two decimals of a percentage: 0.83337 → 8333.7 → 8334 → 83.34.
        double corrRate = Math.round(10000 * exam.corrRate()) / 100.0;
        viewBinding.sumScore.setText("满分：" + exam.totalScore() + "分");
        viewBinding.corrRate.setText("正确率：" + corrRate + "%");
        viewBinding.sumTime.setText(Utils.time2Str(exam.sumTime()));
        refreshWrongList();
    }

    public void refreshWrongList() {
        dataManager = DataManager.get();
        // A new adapter is built on each refresh with the current wrong records for this exam.
        adapter = new QuestionRecordAdapter(R.layout.question_record_item,
                dataManager.queryWrongQuestionRecords(exam), this);
        this.viewBinding.wrongList.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        System.out.println("onResume");
        // Runs after onCreate's own refresh as well, so the first display is drawn twice.
        refresh();
    }
}
