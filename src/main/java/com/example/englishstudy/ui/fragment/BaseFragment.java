/*
 * Gives every screen fragment the same creation sequence. The subclass inflates its binding, then
 * the base fetches the window insets controller, and the binding's root becomes the fragment's
 * view.
 */
package com.example.englishstudy.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

public abstract class BaseFragment extends Fragment {

    /**
     * Filled in by onCreateView before any subclass code runs. It can be null, so subclasses check
     * it before styling the status bar.
     */
    WindowInsetsControllerCompat controller;

    protected abstract void setViewBinding(LayoutInflater inflater, ViewGroup parent);
    protected abstract ViewBinding getViewBinding();

    protected void setWindowController() {
        Window window = getActivity().getWindow();
        View decorView = window.getDecorView();
        controller = ViewCompat.getWindowInsetsController(decorView);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setViewBinding(inflater, container);
        setWindowController();
        return getViewBinding().getRoot();
    }
}
