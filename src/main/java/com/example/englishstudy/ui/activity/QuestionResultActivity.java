/*
 * Shows one stored question record read-only: its choices colored by correctness, the correct
 * answer letter and the explanation. The intent's QuestionRecord supplies both the question and
 * the initial collect flag. Tapping the collect region flips a local flag and redraws. Only onBack
 * writes that flag back through DataManager.updateCollect.
 */
package com.example.englishstudy.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.englishstudy.R;
import com.example.englishstudy.common.data.DataManager;
import com.example.englishstudy.common.data.Question;
import com.example.englishstudy.common.data.QuestionChoice;
import com.example.englishstudy.common.data.QuestionRecord;
import com.example.englishstudy.databinding.ActivityQuestionResultBinding;

import java.util.ArrayList;
import java.util.List;

public class QuestionResultActivity extends BaseActivity {

    public static final String QuestionRecord = "QuestionRecord";

    /**
     * Prefixes indexed by slot position.
     */
    static final String[] ChoiceHeaders = new String[] {"A. ", "B. ", "C. ", "D. "};

    /**
     * Answer letters indexed by choice order minus one.
     */
    static final String[] AnswerChar = new String[] {"A", "B", "C", "D"};

    public static final int NormalResId = R.drawable.circle;
    public static final int CorrectResId = R.drawable.correct;
    public static final int WrongResId = R.drawable.tooltip_frame_dark;
    public static final int CollectOnResId = R.drawable.collect_on;
    public static final int CollectOffResId = R.drawable.collect_off;

    /**
     * ARGB colors for choice text.
     */
    public static final int NormalColor = 0xFF000000;
    public static final int CorrectColor = 0xFF748DFC;
    public static final int WrongColor = 0xFFF44648;

    ActivityQuestionResultBinding viewBinding;

    View collect;
    ImageView collectIcon;

    @Override
    protected void setViewBinding() {
        viewBinding = ActivityQuestionResultBinding.inflate(this.getLayoutInflater());
    }

    @Override
    protected ViewBinding getViewBinding() {
        return viewBinding;
    }

    DataManager dataManager;

    QuestionRecord record;

    Question question;

    /**
     * Local collect state, persisted only from onBack.
     */
    boolean collected = false;

    List<View> choices = new ArrayList<>();
    List<ImageView> buttons = new ArrayList<>();
    List<TextView> texts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataManager = DataManager.get();
        setupCollect();
        setupChoices();
        setupRecord();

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

        buttons.add(viewBinding.button1);
        buttons.add(viewBinding.button2);
        buttons.add(viewBinding.button3);
        buttons.add(viewBinding.button4);

        texts.add(viewBinding.text1);
        texts.add(viewBinding.text2);
        texts.add(viewBinding.text3);
        texts.add(viewBinding.text4);
    }

    void setupRecord() {
        Intent intent = getIntent();
        if(intent == null) {
            return;
        }

        if(intent.hasExtra(QuestionRecord)) {
            record = intent.getParcelableExtra(QuestionRecord);
            question = record.question();
            collected = record.getCollected();
        }
    }

    void refresh() {
        // The number comes from the question's id plus one, zero-padded to two digits: id 4 shows
        // "05".
        int index = question.getId() + 1;
        String numberText = "" + index;
        if(index < 10) {
            numberText = "0" + numberText;
        }

        viewBinding.num.setText(numberText);
        viewBinding.description.setText("      " + question.getDescription());

        collectIcon.setImageResource(collected ? CollectOnResId : CollectOffResId);

        drawChoices();
        drawAnswer();
    }

    void drawChoices() {
        Log.i("测试", "size " + question.getChoices().size());
        int index = 0;
        for(QuestionChoice choice : question.getChoices()) {
            drawChoice(index, choice);
            index++;
        }
    }

    void drawChoice(int index, QuestionChoice choice) {
        String prePosition = ChoiceHeaders[index];
        int imageResId, textColor;
        // A correct choice always wins, so a correctly answered question shows only the correct
        // mark; only a selected choice that is wrong gets the wrong style.
        if(choice.getCorrect()) {
            imageResId = CorrectResId;
            textColor = CorrectColor;
        } else if(record.getSelectedOrder().equals(choice.getOrder())) {
            imageResId = WrongResId;
            textColor = WrongColor;
        } else {
            imageResId = NormalResId;
            textColor = NormalColor;
        }
        choices.get(index).setTag(choice);
        texts.get(index).setText(prePosition + choice.getText());
        texts.get(index).setTextColor(textColor);
        buttons.get(index).setBackgroundResource(imageResId);
    }

    void drawAnswer() {
        // Orders are 1-based here: correct order 2 gives AnswerChar[1], "B".
        int correctOrder = question.correctChoice().getOrder();
        viewBinding.answer.setText(AnswerChar[correctOrder - 1]);
        viewBinding.explanation.setText(question.getExplanation());
    }

    public void toggleCollect() {
        this.collected = !this.collected;
        // Redraws everything so the collect icon reflects the flip.
        refresh();
    }

    @Override
    protected void onBack() {
        // Saves the collect flag before leaving.
        saveQuestionRecord();
        super.onBack();
    }

    @Override
    protected String titleName() {
        return "错题集锦";
    }

    void saveQuestionRecord() {
        dataManager.updateCollect(record, collected);
    }
}
