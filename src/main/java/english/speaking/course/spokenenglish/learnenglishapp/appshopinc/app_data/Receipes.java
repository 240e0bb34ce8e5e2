/*
 * Displays one entry: the "title" and "receipe" extras set by PhraseDataListview's click handler
 * go into the title and receipes text views.
 */
package english.speaking.course.spokenenglish.learnenglishapp.appshopinc.app_data;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.R;

@SuppressLint("NewApi")
public class Receipes extends AppCompatActivity{

    TextView tv,tv2;

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.receipe);

        // These keys must match the ones PhraseDataListview puts, including the "receipe"
        // spelling.
        String titleText = getIntent().getExtras().getString("title");
        String recipeText = getIntent().getExtras().getString("receipe");

        tv=(TextView)findViewById(R.id.title);
        tv2=(TextView)findViewById(R.id.receipes);
        tv.setText(titleText);
        tv2.setText(recipeText);
    }
}
