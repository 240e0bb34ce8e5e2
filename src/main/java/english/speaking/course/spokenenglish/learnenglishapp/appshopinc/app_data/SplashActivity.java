/*
 * Shows a splash layout, calls DatabaseHelper.copyDatabase() once on the main thread, and then,
 * after a delay of 2000 ms, opens CategoryActivity and closes itself.
 */
package english.speaking.course.spokenenglish.learnenglishapp.appshopinc.app_data;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.R;

import java.io.IOException;

import unnamed.DatabaseHelper;

public class SplashActivity extends AppCompatActivity {
    DatabaseHelper dbCopier;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splashscreen);

        dbCopier = new DatabaseHelper(this);

        try {
            // An IOException is only printed, so startup still continues to the category screen.
            DatabaseHelper.copyDatabase();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Open the category screen after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                Intent i = new Intent(SplashActivity.this, CategoryActivity.class);
                startActivity(i);
                // finish removes the splash from the back stack, so pressing Back on the category
                // screen does not return here.
                finish();

            }
        }, 2000);
    }
}
