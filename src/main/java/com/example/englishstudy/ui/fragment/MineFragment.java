/*
 * Fills the profile screen: an avatar and a username read from static fields of MainActivity, plus
 * six rows that each start a different activity with a plain intent. Creation runs the base
 * inflation, switches the status bar to dark icons, sets the user info, then wires the rows.
 */
package com.example.englishstudy.ui.fragment;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.englishstudy.databinding.FragmentMineBinding;
import com.example.englishstudy.ui.activity.AboutUsActivity;
import com.example.englishstudy.ui.activity.CollectionActivity;
import com.example.englishstudy.ui.activity.FeedbackActivity;
import com.example.englishstudy.ui.activity.MainActivity;
import com.example.englishstudy.ui.activity.PrivacyAgreementActivity;
import com.example.englishstudy.ui.activity.UserAgreementActivity;
import com.example.englishstudy.ui.activity.WrongBookActivity;

public class MineFragment extends BaseFragment {
    FragmentMineBinding viewBinding;

    @Override
    protected void setViewBinding(LayoutInflater inflater, ViewGroup parent) {
        viewBinding = FragmentMineBinding.inflate(inflater, parent, false);
    }

    @Override
    protected FragmentMineBinding getViewBinding() {
        return viewBinding;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        if (controller != null)
            controller.setAppearanceLightStatusBars(false);

        setupUserInfo();
        setupButtons();

        return view;
    }

    /**
     * Each listener builds a new explicit intent with no extras, so every tap starts its target
     * activity again.
     */
    public void setupButtons() {
        viewBinding.wrongBook.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), WrongBookActivity.class);
            startActivity(intent);
        });
        viewBinding.collection.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), CollectionActivity.class);
            startActivity(intent);
        });
        viewBinding.privacyAgreement.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), PrivacyAgreementActivity.class);
            startActivity(intent);
        });
        viewBinding.userAgreement.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), UserAgreementActivity.class);
            startActivity(intent);
        });
        viewBinding.aboutUs.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), AboutUsActivity.class);
            startActivity(intent);
        });
        viewBinding.feedback.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), FeedbackActivity.class);
            startActivity(intent);
        });
    }

    /**
     * The avatar is chosen by name, not by id. For example, avatarIndex 2 gives the drawable name
     * avatar2, which findResource turns into a resource id at run time.
     */
    void setupUserInfo() {
        viewBinding.avatar.setImageResource(findResource("avatar" + MainActivity.avatarIndex));
        // The username is shown as is; a null value shows empty text.
        viewBinding.username.setText(MainActivity.username);
    }

    /**
     * Resolves a drawable name within the application's package using getIdentifier, which returns
     * 0 when no drawable has that name. getActivity() is dereferenced, so the fragment must be
     * attached.
     */
    private int findResource(String name) {
        Application application = getActivity().getApplication();
        return application.getResources().getIdentifier(name, "drawable", application.getPackageName());
    }
}
