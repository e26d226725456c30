/*
 * start packs the url and title into the intent as extras; onCreate reads them back, titles the
 * header and adds a JavaScript-enabled WebView to the base content area before loading the url.
 */
package weltato.framework.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.weltato.app.R;

import weltato.framework.page.base.BaseActivity;

/**
 * Shows a web page under the header; the page stays inside the screen.
 */
public class WebViewActivity extends BaseActivity {

    public static void start(Context context, String url, String title) {
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("url", url).putExtra("title", title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        // A missing title shows an empty header instead of passing null.
        setHeader(0, title == null ? "" : title, null, this);
        // The WebView is built in code and added straight into base_content, so this screen never
        // calls setContentView.
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        ((ViewGroup) findViewById(R.id.base_content)).addView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
