/*
 * Shows a level counter and a button that raises it by one per click, and shows a long toast on
 * every creation.
 */
package english.speaking.course.spokenenglish.learnenglishapp.appshopinc.app_data;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.R;

public class Main4Activity extends AppCompatActivity {

    private TextView levelText;
    private int level;
    Button nextLevelButton;

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);

        nextLevelButton = (Button) findViewById(R.id.next_level_button);

        // Disable the next level button.
        nextLevelButton.setEnabled(false);


        nextLevelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Update the level.
                levelText.setText("Level " + ++level);

            }
        });

        // Assigned after the listener is set, which works because the listener only reads it on a
        // later click.
        levelText = (TextView) findViewById(R.id.level);
        level = 1;

        Toast.makeText(this, "Test ads are being shown. "
                + "To show live ads, replace the ad unit ID in res/values/strings.xml with your own ad unit ID.", Toast.LENGTH_LONG).show();
    }


}
