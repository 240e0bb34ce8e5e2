/*
 * Displays one lesson page in a WebView, taking the address from the "file_name" extra and the
 * header text from "title". The Back key first walks back through pages visited in the WebView
 * before it closes the screen. The inner WebViewClient keeps followed links inside the same view.
 * When a billing outcome page is requested, it finishes the activity with a result for the caller.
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

public class SpeechUrlActivity extends AppCompatActivity {

	String fileUrl,title;
	int position;
	private WebView webView;
	String msisdn;
	String minutes;
	int backPressCount;
	TextView titleView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_speech_url);

		Bundle b = getIntent().getExtras();
		fileUrl =  getIntent().getExtras().getString("file_name");
		msisdn =   b.getString("msisdn");
		minutes =  b.getString("minutes");

		title = getIntent().getStringExtra("title");
		position = getIntent().getIntExtra("position",0);
		titleView = (TextView) findViewById(R.id.title_head);
		titleView.setText(title);




		webView = (WebView) findViewById(R.id.webView1);
		webView.getSettings().setJavaScriptEnabled(true);
		// Installing this client means links clicked later go through shouldOverrideUrlLoading and
		// open in this view instead of in an outside browser.
		webView.setWebViewClient(new HelloWebViewClient());

 		webView.loadUrl(fileUrl);

		// permitAll turns off StrictMode's thread checks for the calling thread from here on. It
		// runs after loadUrl has been called.
		StrictMode.ThreadPolicy policy =  new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);

		backPressCount = 0;


	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The counter increases before the key code is checked, so it counts every key press, not
		// only Back.
		backPressCount++;

		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return super.onKeyDown(keyCode, event);
		}
		// Back steps back through the WebView's history first, and closes the activity only when
		// there is no earlier page. Returning true consumes Back in both cases.
		if (webView.canGoBack()) {
			webView.goBack();
		}
		else {
			finish();
		}

		return true;
	}


	class HelloWebViewClient extends WebViewClient {

		private HelloWebViewClient() {}

		@Override
		public void onPageStarted(WebView view ,String url, Bitmap favicon){
			super.onPageStarted(view, url, favicon);
		}

		ProgressDialog progressDialog = null;

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			// Billing result pages close this screen and report the outcome to the caller
			if (url.contains("http://billing.example/wap/And_billing_success.php")){
				Intent returnIntent = new Intent();
				returnIntent.putExtra("transStatus","Transaction Successful.");
				setResult(RESULT_OK,returnIntent);
				finish();
			}

			if (url.contains("http://billing.example/wap/And_billing_fail.php")){
				Intent returnIntent = new Intent();
				returnIntent.putExtra("transStatus","Transaction Declined!");
				setResult(RESULT_CANCELED, returnIntent);
				finish();

			}

			if (url.startsWith("tel:")) {
				Intent intent = new Intent(Intent.ACTION_CALL,
						Uri.parse(url));
			}

			// Loading the URL here and returning true keeps every navigation in this WebView. The
			// tel: branch above builds an intent but does not start it.
			view.loadUrl(url);
			return true;

		}
	}


}
