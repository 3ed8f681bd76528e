/*
 * Shows a web page in a WebView. onCreate inflates the layout, setupWebView configures the view
 * and loads url, and setupClickListeners makes the back button perform the normal back navigation.
 * UrlWebViewClient loads any link the page follows in the same view.
 */
package com.fenrotor.care.identify.gardening.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.ActivityPrivacyPolicyBinding;

public class PrivacyPolicyActivity extends AppCompatActivity {
    public ActivityPrivacyPolicyBinding binding;
    public String url = "https://garden-app.example/privacy-policy";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupWebView();
        setupClickListeners();
    }

    public final void setupClickListeners() {
        binding.backButton.setOnClickListener(this::onBackButtonClick);
    }

    private void onBackButtonClick(View view) {
        onBackPressed();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    public final void setupWebView() {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        // Wide viewport with overview mode lays the page out at its own width and zooms out so it
        // fits the screen.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new UrlWebViewClient());
        // url is read only here, so changing the field after onCreate does not reload the page.
        binding.webView.loadUrl(url);
    }
    // Keeps every followed link inside this WebView.
    public class UrlWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            webView.loadUrl(url);
            return true;
        }
    }
}
