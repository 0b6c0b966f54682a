/*
 * Opens a page named by the launching intent: the "title" extra fills the title text, and the
 * "url" extra is loaded into the web view.
 */
package com.renbelix.comic.mvvm.view.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renbelix.comic.R;

/** A web page: the "url" extra under the "title" extra. */
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold title_text and web_view, or the lookups below return null.
        setContentView(R.layout.activity_web_view);
        ((TextView) findViewById(R.id.title_text)).setText(getIntent().getStringExtra("title"));
        ((WebView) findViewById(R.id.web_view)).loadUrl(getIntent().getStringExtra("url"));
    }
}
