/*
 * Shows a web page whose URL is read from the "url" intent extra, keeping link navigation inside
 * the WebView. The back key steps back through the page history while there is any, and otherwise
 * the activity handles it.
 */
package com.example.englishstudy.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.englishstudy.databinding.ActivityWebBinding;

public class WebActivity extends BaseActivity {

    ActivityWebBinding viewBinding;

    @Override
    protected void setViewBinding() {
        viewBinding = ActivityWebBinding.inflate(this.getLayoutInflater());
    }

    @Override
    protected ActivityWebBinding getViewBinding() {
        return viewBinding;
    }

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setup();
    }

    void setup() {
        String url = getIntent().getStringExtra("url");
        webView = viewBinding.webView;
        webView.loadUrl(url);
        // A WebViewClient keeps followed links loading inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                // Steps back only on key down but consumes key up too, so one press goes back one
                // page.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    webView.goBack();
                }
                return true;
            }
            // With no history, returning false lets the activity handle back.
            return false;
        });
    }

    @Override
    protected String titleName() {
        return "资讯";
    }
}
