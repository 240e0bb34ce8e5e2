/*
 * Lists the entries stored for one phrase and hands the tapped one to Receipes. onCreate copies
 * the intent extras into fields, then spreads the asset's parts over three arrays in an endless
 * loop. Only when that loop throws does the catch block find the list view, start
 * PhraseDataLoadTask and attach the click handler. The task's maps feed IdiomListAdapter, which
 * the click handler reads back, and loadTask with its dialog is shared with onDestroy.
 */
package english.speaking.course.spokenenglish.learnenglishapp.appshopinc.app_data;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.R;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.splash.SplashActivity;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.DatabaseHelper;
import unnamed.IdiomListAdapter;
import unnamed.PhraseRow;

/**
 * Shows the entries of one phrase. The asset named by "file_name" is split into rows, then the
 * list is filled through DatabaseHelper using the file name and "phrase_id". Tapping a row
 * opens Receipes.
 */
@SuppressLint("NewApi")
public class PhraseDataListview extends AppCompatActivity{
    private IdiomListAdapter adapter;
    int index= 0;
    String names[] = new String[1000];
    String titles[] = new String[1000];
    String recipes[] = new String[1000];
    public int position;String fileName,title,phraseId;
    String rawParts[];
    DatabaseHelper phraseRepo;
    private ListView listView;
    private PhraseDataLoadTask loadTask;

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.idemlayout);

        phraseRepo = new DatabaseHelper(this);

        // getInt gives 0 when the intent has no "position" extra; the value is only passed on as
        // cat_pos.
        position = getIntent().getExtras().getInt("position");
        fileName = getIntent().getExtras().getString("file_name");
        title = getIntent().getExtras().getString("title");
        phraseId = getIntent().getExtras().getString("phrase_id");

        getSupportActionBar().setTitle(title);

        try{

            AssetManager am=getAssets();
            // Any failure here, such as an asset that cannot be opened, also lands in the catch
            // block, so the list is still built from the database.
            InputStream is=am.open(fileName);

            int size=is.available();
            Log.i("Size",size+"***");
            byte[] buffer=new byte[size];
            is.read(buffer);
            is.close();
            String str=new String(buffer);
            rawParts=str.split("@xyz@");
            int l=rawParts.length/3;
            // Three parts make one row, so l counts whole rows: 10 parts give l = 3, and the tenth
            // part has no slot.
            names=new String[l];titles=new String[l];recipes=new String[l];
            // Runs until an index goes out of bounds; the list is then set up in the catch block
            while(true)
            {
                // Part i goes to row i/3, in names, titles or recipes by i%3, so index 7 lands in
                // titles[2]. With 10 parts, index 9 targets names[3] of a 3-long array, and that
                // throw ends the loop.
                if(index%3==0)
                    names[index/3]=rawParts[index];
                else if(index%3==1)
                    titles[index/3]=rawParts[index];
                else if(index%3==2)
                    recipes[index/3]=rawParts[index];
                index++;
            }

        }
        catch(Exception e){
            System.out.println("excepton occur"+e);
            // execute returns at once and onPostExecute runs later on the main thread, so listView
            // must already be set here.
            listView = (ListView) findViewById(R.id.msg_list);
            loadTask = new PhraseDataLoadTask();
            loadTask.execute();

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent myIntent = new Intent(PhraseDataListview.this, Receipes.class);
                    myIntent.putExtra("title",adapter.getName(position));
                    myIntent.putExtra("receipe",adapter.getDescription(position));
                    // The click parameter named position shadows the field, so the activity's own
                    // position is reached through the qualified name.
                    myIntent.putExtra("cat_pos",PhraseDataListview.this.position);
                    PhraseDataListview.this.startActivity(myIntent);
                    SplashActivity.showInterstitialAd();
                }
            });

        }
    }

    final class PhraseDataLoadTask extends AsyncTask {
        /**
         * Field initialisers run when the task is built in onCreate, so this query runs on the
         * main thread and doInBackground only reshapes the loaded rows.
         */
        ArrayList<PhraseRow> phrases = phraseRepo.getRows(fileName,phraseId);
        ArrayList<HashMap<String,String>> items = new ArrayList<>();
        ProgressDialog dialog = new ProgressDialog(PhraseDataListview.this);

        @Override
        protected void onPreExecute() {
            dialog.setMessage("LOADING...");
            dialog.setIndeterminate(true);
            // The user cannot dismiss the dialog; onPostExecute or onDestroy closes it.
            dialog.setCancelable(false);
            dialog.show();
        }

        @Override
        protected Object doInBackground(Object[] p1) {
            ArrayList<HashMap<String,String>> result=new ArrayList<>();

            for(int i=0;i<phrases.size();i++){
                HashMap<String,String> params=new HashMap<>();
                // Each map holds id as the row index in text (the third row gets "2"), name from
                // the row title and desc from its content.
                params.put("id",String.valueOf(i));
                params.put("name",phrases.get(i).title);
                params.put("desc",phrases.get(i).content);
                result.add(params);
            }

            return result;
        }

        @Override
        protected void onPostExecute(Object result) {
            dialog.dismiss();

            // This is the only assignment of adapter, and the click handler reads the tapped row's
            // name and description from it.
            adapter=new IdiomListAdapter(PhraseDataListview.this, (ArrayList) result);
            listView.setAdapter(adapter);
        }

    }

    @Override
    public void onDestroy() {
        // A load still running belongs to this screen alone: it stops, and its dialog closes.
        loadTask.cancel(false);
        // cancel(false) does not interrupt doInBackground, but a cancelled task skips
        // onPostExecute, so this dismiss is what closes a dialog left open mid-load.
        loadTask.dialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onResume(){
        super.onResume();
    }
}
