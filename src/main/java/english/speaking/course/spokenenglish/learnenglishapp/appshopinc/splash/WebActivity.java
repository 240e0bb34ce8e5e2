/*
 * Shows the page at AppConfig.blogUrl in a WebView with JavaScript on; MoreActivity may replace
 * that URL with the catalog's privacy_link. The WebViewClient keeps http and https links inside
 * the view, sends other schemes to an ACTION_VIEW intent and shows load errors as a toast, and
 * Back closes the screen.
 */
package english.speaking.course.spokenenglish.learnenglishapp.appshopinc.splash;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.R;

import unnamed.AppConfig;

public class WebActivity extends AppCompatActivity {

    private WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        this.webView = (WebView) findViewById(R.id.wvPrivacyPolicy);
        final WebSettings webSettings = this.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load the page itself.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                }

                // Otherwise allow the OS to handle it
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // Any other scheme is handed to whatever app handles ACTION_VIEW for it. Without
                // one, the link does nothing and the page stays.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
                // Returning true tells the WebView not to load the URL, whether or not an app took
                // it.
                return true;
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                // The toast shows the error description passed by the WebView.
                Toast.makeText(WebActivity.this, description, Toast.LENGTH_SHORT).show();
            }
        });

        webView.loadUrl(AppConfig.blogUrl);
    }

    @Override
    public void onBackPressed() {
        // Back closes the activity at once instead of stepping back through pages visited in the
        // WebView.
        finish();
    }
}
