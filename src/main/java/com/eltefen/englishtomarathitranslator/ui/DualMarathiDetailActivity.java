/*
 * Shows one dictionary word in detail: its entry from the local database (name with type,
 * Devanagari form, synonym, antonym) beside the meaning carried by the WordItem in the launching
 * intent, with buttons to mark it favourite, share, copy and speak it. onCreate reads the intent
 * extras, sets up the toolbar and then calls populateWord, which opens the database, fills the
 * views, wires every button and loads a banner ad. A TextToSpeech engine is created at the start
 * of populateWord; onInit selects US English and enables the voice entry, speakWord uses the
 * engine, and onDestroy releases it.
 */
package com.eltefen.englishtomarathitranslator.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.eltefen.englishtomarathitranslator.LayoutIds;
import com.eltefen.englishtomarathitranslator.MenuIds;
import com.eltefen.englishtomarathitranslator.ViewIds;
import com.eltefen.englishtomarathitranslator.db.AppDatabase;
import com.eltefen.englishtomarathitranslator.model.WordDetail;
import com.eltefen.englishtomarathitranslator.model.WordItem;
import com.eltefen.englishtomarathitranslator.shinemethod.ShineButton;
import com.eltefen.englishtomarathitranslator.utils.AdManager;
import com.eltefen.englishtomarathitranslator.utils.ClipboardHelper;
import com.eltefen.englishtomarathitranslator.utils.ShareMenuHelper;

import java.io.IOException;
import java.util.Locale;

public class DualMarathiDetailActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {

    LinearLayout shareLayout, copyLayout, voiceLayout;
    ShineButton favouriteButton;
    TextView selectedWordText, meaningList, nameText, synonymText, antonymText, dNameText;
    /**
     * Database lookup key, read from the "worddemo" extra; it is separate from wordItem.word,
     * which is what gets displayed, shared and spoken.
     */
    String word;
    WordItem wordItem;
    private TextToSpeech tts;
    AdManager adManager;
    public boolean wordOfDay;
    AppDatabase database;
    Toolbar toolbar;

    private void populateWord() {

         // The engine is created before the views are looked up; its onInit callback later calls
         // setEnabled(true) on voiceLayout once a usable language is set.
         tts = new TextToSpeech(this, this);

        database = new AppDatabase(getApplicationContext());
        // createDatabase runs before any query; an IOException is only printed, and the code goes
        // on to query the database regardless.
        try {
            database.createDatabase();
            Log.d("db", "=>" + database.isDatabaseCreated());
        } catch (IOException e) {
            e.printStackTrace();
        }

        dNameText = findViewById(ViewIds.txtDname);
        nameText = findViewById(ViewIds.txtname);
        synonymText = findViewById(ViewIds.txtDSyanon);
        antonymText = findViewById(ViewIds.txtDAntonm);

        // Appending "" turns a null key into the string "null", so a missing "worddemo" extra
        // still yields a non-null lookup argument.
        WordDetail details = database.getWordDetail(word + "");

        // Java concatenation renders null fields as "null", so when both word and type are null
        // the label becomes "null(null)", the case tested below to hide both name rows. Example:
        // word "run" and type "verb" give "run(verb)" and the shown label "run(verb) :".
        String wordnm = details.getWord() + "(" + details.getType() + ")";

        // Same conversion: a null synonym or antonym becomes "null", which the checks below
        // replace with "NA".
        String synonym = details.getSynonym() + "";
        String antoym = details.getAntonym() + "";

        Log.e("getword......", details.getWord() + "");
        if (wordnm.equalsIgnoreCase("null(null)")) {
            nameText.setVisibility(View.GONE);
            dNameText.setVisibility(View.GONE);
        } else {
            nameText.setText(details.getWord() + "(" + details.getType() + ") :");
            dNameText.setText(details.getDevanagariName());
        }
        if (synonym.equalsIgnoreCase("null")) {
            synonymText.setText("NA");
        } else {
            synonymText.setText(details.getSynonym() + "");
        }
        Log.e("synonm....", details.getSynonym() + "");
        if (antoym.equalsIgnoreCase("null")) {
            antonymText.setText("NA");
        } else {
            antonymText.setText(details.getAntonym());
        }
        Log.e("word1", details.getWord() + "");


        // The banner needs adManager, which onCreate creates before it calls populateWord.
        final FrameLayout frameLayout = findViewById(ViewIds.fl_adplaceholder);
        adManager.loadBannerAd(frameLayout);
        favouriteButton = findViewById(ViewIds.shinebtn);
        selectedWordText = findViewById(ViewIds.selected_word_txt);
        // The heading, share, copy, speech and favourite actions all use wordItem from the intent
        // rather than the database detail, so wordItem must be non-null here.
        selectedWordText.setText(wordItem.word);
        voiceLayout = findViewById(ViewIds.voice_img);
        copyLayout = findViewById(ViewIds.copy_img);
        shareLayout = findViewById(ViewIds.share_img);

        meaningList = findViewById(ViewIds.meaingList);

        favouriteButton.setOnCheckedChangeListener(this);

        // TextUtils.isEmpty guards the comparison against a null flag; only the flag "1" checks
        // the button and makes the meaning view visible.
        if (!TextUtils.isEmpty(wordItem.favourite) && wordItem.favourite.equals("1")){
            favouriteButton.setChecked(true);
            meaningList.setVisibility(View.VISIBLE);
        }

        // On each click the button's current checked state decides the stored flag: checked saves
        // a copy with "1" and shows a toast, unchecked saves it with "0". The copy keeps word,
        // meaning and synonym, and this.wordItem is left unchanged, so its favourite field still
        // holds the value from launch.
        favouriteButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                AppDatabase database = new AppDatabase(DualMarathiDetailActivity.this);
                WordItem wordItem1;
                if (favouriteButton.isChecked()) {
                    wordItem1 = new WordItem(DualMarathiDetailActivity.this.wordItem.word, DualMarathiDetailActivity.this.wordItem.meaning, DualMarathiDetailActivity.this.wordItem.synonym, "1");
                    Log.i("item", wordItem1 + "\n" + DualMarathiDetailActivity.this.wordItem.synonym + "=>" + DualMarathiDetailActivity.this.wordItem.word + "=>" + DualMarathiDetailActivity.this.wordItem.meaning);
                    Toast.makeText(getApplicationContext(), "Added to Favourite Successfully", Toast.LENGTH_LONG).show();
                } else {
                    wordItem1 = new WordItem(DualMarathiDetailActivity.this.wordItem.word, DualMarathiDetailActivity.this.wordItem.meaning, DualMarathiDetailActivity.this.wordItem.synonym, "0");
                }
                database.saveWord(wordItem1);
            }
        });

        shareLayout.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
                // The shared text is the store link for this package followed by the word and
                // meaning; for word "go" and meaning "jaa" the body is the link, a newline, "go",
                // a newline and " => jaa". The subject carries the link as well.
                String appurl = "http://play.google.com/store/apps/details?id="
                        + DualMarathiDetailActivity.this.getPackageName();
                Uri urlStr = Uri.parse(appurl);
                String msgShare = wordItem.word + "\n => " + wordItem.meaning;

                final Intent i = new Intent(Intent.ACTION_SEND);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.setType("text/plain");

                i.putExtra(android.content.Intent.EXTRA_SUBJECT, "DualTranslator \n" + urlStr);
                i.putExtra(android.content.Intent.EXTRA_TEXT, urlStr + "\n" + msgShare);
                // createChooser lets the user pick which app receives the plain-text send.
                startActivity(Intent.createChooser(i, "Share To.."));

            }
        });

        // Builds the same text as the share body and puts it on the clipboard through
        // ClipboardHelper instead of sending it.
        copyLayout.setOnClickListener(view -> {
            String appurl = "http://play.google.com/store/apps/details?id=" + DualMarathiDetailActivity.this.getPackageName();
            Uri urlStr = Uri.parse(appurl);
            String msgShare = wordItem.word + "\n => " + wordItem.meaning;
            String s = urlStr + "\n" + msgShare;
            ClipboardHelper.copyText(getApplicationContext(), s);
        });

        voiceLayout.setOnClickListener(v -> speakWord());

        meaningList = findViewById(ViewIds.meaingList);
        String[] s = wordItem.meaning.split(",");
        ArrayAdapter adapter = new ArrayAdapter(getApplicationContext(), LayoutIds.simple_list_item, s);

        // The meaning view gets the whole meaning string as one text, commas included.
        meaningList.setText(wordItem.meaning);
    }

    private void setupToolbar() {
        toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    private void speakWord() {
        // QUEUE_FLUSH drops anything still being spoken, so each tap restarts the word from the
        // beginning.
        tts.speak(wordItem.word, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            EdgeToEdge.enable(this);
        }

        setContentView(LayoutIds.activity_detail);
        adManager = new AdManager(this);
        adManager.initialize();
        // The extras must be read before populateWord, which dereferences wordItem; "wod" defaults
        // to false when absent.
        wordItem = (WordItem) this.getIntent().getSerializableExtra("word");
        word = this.getIntent().getStringExtra("worddemo");
        wordOfDay = this.getIntent().getBooleanExtra("wod", false);
        setupToolbar();
        populateWord();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.main_menu, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        // The engine is stopped and shut down before super.onDestroy to release its connection to
        // the speech service; the null check covers a destroy before populateWord ran.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {

            // US English is requested; missing data or an unsupported language only logs, leaving
            // the voice entry's enabled state as it was.
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA ||
                    result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                voiceLayout.setEnabled(true);
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Each menu id is compared on its own; home goes back, the others go to a new
        // ShareMenuHelper, and the result is whatever the superclass returns.
        final ShareMenuHelper shareHelper = new ShareMenuHelper(this);
        final int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        if (id == ViewIds.rate) {
            shareHelper.rateApp();
        }
        if (id == ViewIds.EduApp) {
            shareHelper.educationApps();

        }
        if (id == ViewIds.EntApp) {
            shareHelper.entertainmentApps();
        }
        if (id == ViewIds.share) {
            shareHelper.shareApp();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
