/*
 * Displays a local or remote page in a WebView, with JavaScript on, for a vocabulary topic. The
 * URL comes from the "file_name" extra and the header text from "title". Back walks the WebView's
 * history before closing the screen. The nested client routes every link back into the same
 * WebView. When the billing success or failure page is reached, it also hands a "transStatus"
 * string to the caller as the activity result and finishes.
 */
package english.speaking.course.spokenenglish.learnenglishapp.appshopinc.app_data;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.R;

public class EveryUrlActivity extends AppCompatActivity {
    String minutes;
    String msisdn, title;
    int position;
    TextView titleView;
    int clickCount;
    String fileName;
    private WebView webView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_every_url);
        Bundle extras = getIntent().getExtras();

        // Assumes the caller supplied extras. Without any, getExtras returns null and this line
        // throws before the page loads.
        this.fileName = getIntent().getExtras().getString("file_name");
        this.msisdn = extras.getString("msisdn");
        this.minutes = extras.getString("minutes");
        this.title = getIntent().getStringExtra("title");
        this.position = getIntent().getIntExtra("position", 0);
        this.titleView = (TextView) findViewById(R.id.title_head);
        this.titleView.setText(this.title);

        this.webView = (WebView) findViewById(R.id.webView1);
        this.webView.getSettings().setJavaScriptEnabled(true);
        // Installed ahead of loadUrl so that the starting page's links are intercepted too.
        this.webView.setWebViewClient(new HelloWebViewClient());
        this.webView.loadUrl(this.fileName);
        // Relaxes StrictMode for the main thread, allowing disk and network calls there without
        // violations.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        this.clickCount = 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Counts each key event of any kind.
        this.clickCount++;
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // Only an empty history closes the activity. Otherwise back goes to the previous page and
        // the event is consumed.
        if (!this.webView.canGoBack()) {
            finish();
            return true;
        }
        this.webView.goBack();
        return true;
    }

    class HelloWebViewClient extends WebViewClient {
        ProgressDialog progressDialog = null;

        private HelloWebViewClient() {
        }

        @Override
        public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
            super.onPageStarted(webView, str, bitmap);
        }

        @Override
        public void onPageFinished(WebView webView, String str) {
            super.onPageFinished(webView, str);
        }

        /**
         * Returning true means the WebView does not navigate on its own. loadUrl at the end
         * performs the move, even after a billing page has called finish.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String str) {
            // Billing result pages report the transaction outcome back to the caller.
            if (isPage(str, "http://billing.example/wap/And_billing_success.php")) {
                Intent intent = new Intent();
                intent.putExtra("transStatus", "Transaction Successful.");
                // RESULT_OK (-1) with the success text. The failure branch uses RESULT_CANCELED
                // (0).
                EveryUrlActivity.this.setResult(-1, intent);
                EveryUrlActivity.this.finish();
            }
            if (isPage(str, "http://billing.example/wap/And_billing_fail.php")) {
                Intent intent2 = new Intent();
                intent2.putExtra("transStatus", "Transaction Declined!");
                EveryUrlActivity.this.setResult(0, intent2);
                EveryUrlActivity.this.finish();
            }
            if (str.startsWith("tel:")) {
                new Intent("android.intent.action.CALL", Uri.parse(str));
            }
            webView.loadUrl(str);
            return true;
        }

        /**
         * A URL counts as the given page when scheme and host match case-insensitively and the
         * path matches exactly. Queries and fragments are not compared, so
         * "…/And_billing_fail.php?x=1" still counts as the failure page.
         */
        private boolean isPage(String url, String page) {
            Uri uri = Uri.parse(url);
            Uri expected = Uri.parse(page);
            return expected.getScheme().equalsIgnoreCase(String.valueOf(uri.getScheme()))
                    && expected.getHost().equalsIgnoreCase(String.valueOf(uri.getHost()))
                    && expected.getPath().equals(uri.getPath());
        }
    }
}
