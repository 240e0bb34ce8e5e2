/*
 * Shows a title-less progress dialog on a transparent window, styled in onCreate from the public
 * ArcLoaderBuilder config. Callers must assign config before the first show, because onCreate runs
 * once at that point; a null config keeps the default black text.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.R;

public final class LoaderDialog extends
        Dialog {

    private ProgressBar progressBar;
    private TextView messageView;
    private LinearLayout container;
    private boolean useRoundedBackground = true;
    public ArcLoaderBuilder config;

    public LoaderDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.loader_layout);

        progressBar = (ProgressBar) findViewById(R.id.loader);
        messageView = (TextView) findViewById(R.id.loadertext);
        container = (LinearLayout) findViewById(R.id.window);


        messageView.setTextColor(Color.BLACK);

        // Text that is empty or only whitespace hides the message view; a zero or negative
        // textSize keeps the layout's own size.
        if (config != null) {
            if (config.text.trim().length() == 0) {
                messageView.setVisibility(View.GONE);
            } else {
                messageView.setText(config.text);
            }

            if (config.typeface != null) {
                messageView.setTypeface(config.typeface);
            }

            if (config.textSize > 0) {
                messageView.setTextSize(config.textSize);
            }
            // Overrides the black set above whenever a config exists.
            messageView.setTextColor(config.textColor);

        }

        // True unless changed: the container gets a white rounded background, so white text is
        // switched to black to stay readable.
        if (useRoundedBackground) {
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(Color.WHITE);
            // Corner radius and stroke width are in pixels, not dp.
            shape.setCornerRadius(10);
            shape.setStroke(2, Color.WHITE);
            container.setBackgroundDrawable(shape);

            if (config != null && config.textColor == Color.WHITE) {
                messageView.setTextColor(Color.BLACK);
            }
        }

    }

}
