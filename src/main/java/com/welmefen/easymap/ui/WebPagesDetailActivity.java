package com.welmefen.easymap.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.WebPageScrollListener;
import app.databinding.WebPagesDetailBinding;
import app.home.ActionClickListener;

/**
 * Shows the "link" extra in a web view under the "title" extra; "none" shows no title.
 */
public class WebPagesDetailActivity extends AppCompatActivity {
    public WebPagesDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WebPagesDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        // A constant-first equals lets a missing title extra pass here without throwing.
        String title = getIntent().getStringExtra("title");
        if ("none".equals(title)) {
            binding.titleText.setVisibility(View.GONE);
        } else {
            binding.titleText.setText(title);
        }
        binding.backButton.setOnClickListener(new ActionClickListener(this));

        // Setting a WebViewClient keeps followed links loading inside this web view instead of
        // handing them to another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra("link"));
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            binding.webView.reload();
            // The spinner is cleared as soon as the reload starts, not when the page finishes
            // loading.
            binding.swipeRefreshLayout.setRefreshing(false);
        });
        // Pull to refresh works only while the page is at its top.
        binding.webView.getViewTreeObserver().addOnScrollChangedListener(new WebPageScrollListener(this));
    }
}
