/*
 * Runs a timed multiple-choice exam from an Exam passed in the intent, one question at a time.
 * setCurrentIndex resets the selection, loads the stored collect flag and restarts the
 * per-question clock, and then redraws. A main-thread Handler ticks update() every 25 ms to show
 * the remaining time, and it auto-submits when the time runs out. submit() saves a record for the
 * current question through DataManager, then either advances or opens ResultActivity. startTime is
 * shared by update, submit and saveQuestionRecord: null means no question is running.
 */
package com.example.englishstudy.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.englishstudy.R;
import com.example.englishstudy.common.data.DataManager;
import com.example.englishstudy.common.data.Exam;
import com.example.englishstudy.common.data.Question;
import com.example.englishstudy.common.data.QuestionChoice;
import com.example.englishstudy.common.data.QuestionRecord;
import com.example.englishstudy.common.utils.Utils;
import com.example.englishstudy.databinding.ActivityQuestionBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class QuestionActivity extends BaseActivity {

    /**
     * Milliseconds between timer ticks posted by UpdateCaller.
     */
    final static int UpdateInterval = 25;
    /**
     * Time allowed per question in milliseconds, so one minute.
     */
    final static int QuestionTime = 60_000;
    static final String NextText = "下一题";
    static final String SubmitText = "提交";

    public static final String Exam = "Exam";

    /**
     * Letter prefixes indexed by slot position, which caps a question at four drawable choices,
     * matching the four views in each slot list.
     */
    static final String[] ChoiceHeaders = new String[] {"A. ", "B. ", "C. ", "D. "};

    public static final int NormalResId = R.drawable.circle;
    public static final int SelectedResId = R.drawable.correct;
    public static final int WrongResId = R.drawable.tooltip_frame_dark;

    public static final int CollectOnResId = R.drawable.collect_on;
    public static final int CollectOffResId = R.drawable.collect_off;

    ActivityQuestionBinding viewBinding;

    View collect;
    ImageView collectIcon;

    @Override
    protected void setViewBinding() {
        viewBinding = ActivityQuestionBinding.inflate(this.getLayoutInflater());
    }

    @Override
    protected ActivityQuestionBinding getViewBinding() {
        return viewBinding;
    }

    DataManager dataManager;

    Exam exam;
    List<Question> questions = new ArrayList<>();
    int currentIndex = 0;

    /**
     * Holds the chosen choice's order value, not its slot index; -1 means nothing chosen.
     */
    int selectedOrder = -1;

    /**
     * Set per question by setCurrentIndex. While it is null, update() and submit() do nothing,
     * which stops the countdown.
     */
    Long startTime = null;
    /**
     * Local collect state for the current question; it is persisted only with the record written
     * by submit().
     */
    boolean collected = false;

    /**
     * choices, buttons and texts are parallel lists indexed by slot 0..3.
     */
    List<View> choices = new ArrayList<>();
    List<ImageView> buttons = new ArrayList<>();
    List<TextView> texts = new ArrayList<>();

    private Handler handler = new Handler(Looper.getMainLooper());
    private UpdateCaller updateCaller = new UpdateCaller();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataManager = DataManager.get();
        // Collect views and slot lists must exist before setupExam, because setCurrentIndex
        // redraws and touches them.
        setupCollect();
        setupChoices();
        setupExam();
        handler.postDelayed(updateCaller, 0);

        refresh();
    }

    void setupCollect() {
        this.collect = findViewById(R.id.collectRegion);
        this.collectIcon = findViewById(R.id.collectIcon);
        this.collect.setOnClickListener(v -> toggleCollect());
    }

    void setupChoices() {
        choices.add(viewBinding.choice1);
        choices.add(viewBinding.choice2);
        choices.add(viewBinding.choice3);
        choices.add(viewBinding.choice4);
        for(int i = 0; i < choices.size(); i++) {
            int slot = i;
            // slot is copied into an effectively final local so each listener keeps its own index.
            choices.get(i).setOnClickListener(v -> answer(slot));
        }

        buttons.add(viewBinding.button1);
        buttons.add(viewBinding.button2);
        buttons.add(viewBinding.button3);
        buttons.add(viewBinding.button4);

        texts.add(viewBinding.text1);
        texts.add(viewBinding.text2);
        texts.add(viewBinding.text3);
        texts.add(viewBinding.text4);

        viewBinding.submit.setOnClickListener(v -> submit());
    }

    void setupExam() {
        Intent intent = getIntent();
        if(intent == null) {
            return;
        }

        if(intent.hasExtra(Exam)) {
            Log.i("收到", "");
            exam = intent.getParcelableExtra(Exam);
            questions = exam.getQuestions();
            setActionBar(exam.getTitle());
            setCurrentIndex(0);
        }
    }

    private void update() {
        if(startTime == null) {
            return;
        }
        // Example: started 45,500 ms ago gives 60,000 − 45,500 = 14,500 ms remaining on screen.
        Long usedTime = System.currentTimeMillis() - startTime;
        Long remainTime = QuestionTime - usedTime;
        if(remainTime > 0) {
            viewBinding.time.setText(Utils.time2Str(remainTime));
            return;
        }
        // When time is up, the current selection, which may still be -1, is saved and the exam
        // moves on.
        submit();
    }

    void refresh() {
        drawCount();
        drawQuestion();
    }

    void drawCount() {
        this.viewBinding.index.setText("" + (currentIndex + 1));
        this.viewBinding.count.setText("/" + questions.size());
    }

    void drawQuestion() {
        String numberText = "" + (currentIndex + 1);
        // Pads to two digits: index 3 shows "04", index 11 shows "12".
        if(currentIndex + 1 < 10) {
            numberText = "0" + numberText;
        }

        Question question = currentQuestion();
        viewBinding.num.setText(numberText);
        viewBinding.description.setText("      " + question.getDescription());
        // Next/submit stays disabled until a choice is selected.
        viewBinding.submit.setEnabled(this.selectedOrder >= 0);
        viewBinding.submit.setText(isLastQuestion() ? SubmitText : NextText);

        collectIcon.setImageResource(collected ? CollectOnResId : CollectOffResId);

        drawChoices(question);
    }

    void drawChoices(Question question) {
        int index = 0;
        for(QuestionChoice choice : question.getChoices()) {
            drawChoice(index, choice);
            index++;
        }
    }

    void drawChoice(int index, QuestionChoice choice) {
        String prePosition = ChoiceHeaders[index];
        int order = choice.getOrder();
        int imageResId = selectedOrder == order ? SelectedResId : NormalResId;
        // The tag lets answer() map a tapped slot back to its QuestionChoice.
        choices.get(index).setTag(choice);
        texts.get(index).setText(prePosition + choice.getText());
        buttons.get(index).setBackgroundResource(imageResId);
    }

    public Question currentQuestion() {
        if(currentIndex < 0 || currentIndex >= questions.size()) {
            return null;
        }

        return questions.get(currentIndex);
    }

    public QuestionRecord currentQuestionRecord() {
        if(currentQuestion() == null) {
            return null;
        }

        // Queried fresh on each call; no record cached here.
        return dataManager.queryQuestionRecord(currentQuestion());
    }

    public boolean currentCollected() {
        QuestionRecord record = currentQuestionRecord();
        if(record == null) {
            return false;
        }

        return record.getCollected();
    }

    public boolean isLastQuestion() {
        // Also true for an empty list, since size − 1 is −1.
        return currentIndex >= questions.size() - 1;
    }

    public void nextQuestion() {
        setCurrentIndex(currentIndex + 1);
    }

    public void submit() {
        // After finishExam the exam is over, so a second tap records nothing more.
        if(startTime == null) {
            return;
        }
        // Must run before nextQuestion, which overwrites startTime and selectedOrder that the
        // record uses.
        saveQuestionRecord();
        if(isLastQuestion()) {
            finishExam();
        } else {
            nextQuestion();
        }
    }

    void finishExam() {
        // stop the countdown so the timer does not submit again before the activity is destroyed
        this.startTime = null;
        Intent intent = new Intent(this, ResultActivity.class);
        intent.putExtra(Exam, exam);
        this.startActivity(intent);
        this.finish();
    }

    void saveQuestionRecord() {
        dataManager.addQuestionRecord(currentQuestion(), selectedOrder, collected,
                Calendar.getInstance(), System.currentTimeMillis() - startTime);
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        // Restores the stored collect flag; false when no record exists yet.
        this.collected = currentCollected();
        this.selectedOrder = -1;
        // Restarts the countdown for the new question.
        this.startTime = System.currentTimeMillis();
        refresh();
    }

    public void setSelectedOrder(int selectedOrder) {
        this.selectedOrder = selectedOrder;
        refresh();
    }

    public void toggleCollect() {
        this.collected = !this.collected;
        refresh();
    }

    public void answer(int slot) {
        // -1 clears the selection; the click listeners only pass slots 0..3.
        if(slot == -1) {
            this.setSelectedOrder(-1);
            return;
        }
        // Relies on drawChoice having tagged this slot.
        QuestionChoice choice = (QuestionChoice)choices.get(slot).getTag();
        setSelectedOrder(choice.getOrder());
    }

    @Override
    public void onDestroy() {
        // Removes pending ticks; nulling updateCaller also stops a tick that is already running
        // from posting itself again.
        handler.removeCallbacks(updateCaller);
        updateCaller = null;
        super.onDestroy();
    }

    private class UpdateCaller implements Runnable {
        @Override public void run() {
            // The null checks end the repeat loop after onDestroy.
            if (handler != null && updateCaller != null) {
                update();
                handler.postDelayed(this, UpdateInterval);
            }
        }
    }
}
