/*
 * Lists the words saved as favourites in the local database and opens a detail screen for the one
 * tapped. onCreate inflates the layout, initializes the AdManager, finds the list and
 * empty-message views, sets up the toolbar, then calls loadFavourites, which needs those views; a
 * native ad is loaded last. The options menu offers back, rate, share and more-apps actions
 * through ShareMenuHelper.
 */
package com.eltefen.englishtomarathitranslator.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.eltefen.englishtomarathitranslator.LayoutIds;
import com.eltefen.englishtomarathitranslator.MenuIds;
import com.eltefen.englishtomarathitranslator.ViewIds;
import com.eltefen.englishtomarathitranslator.adapter.WordListAdapter;
import com.eltefen.englishtomarathitranslator.db.AppDatabase;
import com.eltefen.englishtomarathitranslator.model.WordItem;
import com.eltefen.englishtomarathitranslator.utils.AdManager;
import com.eltefen.englishtomarathitranslator.utils.ShareMenuHelper;

import java.util.List;

public class DualMarathiFavouritListActivity extends AppCompatActivity {

    ListView favouriteList;
    Toolbar toolbar;
    TextView emptyText;
    AdManager adManager;

    /**
     * Favourites are read once per onCreate; coming back from a detail screen does not reload
     * them, since onResume only calls super.
     */
    private void loadFavourites() {

        AppDatabase database = new AppDatabase(getApplicationContext());
        List<WordItem> favouritesList = database.getFavourites();
        // With no favourites only the empty message is shown and no adapter is set, so the list
        // shows nothing.
        if (favouritesList.isEmpty()) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            WordListAdapter adapter = new WordListAdapter(favouritesList, DualMarathiFavouritListActivity.this);
            favouriteList.setAdapter(adapter);
        }
        favouriteList.setTextFilterEnabled(true);

        favouriteList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped item's flag picks the target: "1" opens the offline detail screen,
                // otherwise the online one; both receive the item as the "word" extra.
                final WordItem item = (WordItem) parent.getItemAtPosition(position);
                if (item.favourite.equals("1")) {
                    startActivity(new Intent(DualMarathiFavouritListActivity.this, DualMarathiDetailActivity.class).putExtra("word", item));
                } else {
                    startActivity(new Intent(DualMarathiFavouritListActivity.this, DualMarathiOnlineDetailActivity.class).putExtra("word", item));
                }
            }
        });
    }

    /**
     * Blanks the action bar title so the custom toolbar TextView shows "Favourite List"; the
     * navigation icon triggers the back action.
     */
    private void setupToolbar() {
        toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        TextView mTitle = toolbar.findViewById(ViewIds.toolbar_title);
        mTitle.setText("Favourite List");
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            EdgeToEdge.enable(this);
        }

        setContentView(LayoutIds.activity_favourit_list);
        adManager = new AdManager(this);
        adManager.initialize();
        // Both views must be found before loadFavourites, which sets their visibility and the list
        // adapter.
        favouriteList = findViewById(ViewIds.favlist);
        emptyText = findViewById(ViewIds.notext);
        setupToolbar();
        loadFavourites();

        final FrameLayout frameLayoutNative = findViewById(ViewIds.fl_adplaceholderfav);
        adManager.loadNativeAd(frameLayoutNative);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Each menu id is checked separately; home goes back and the others go to a new
        // ShareMenuHelper, with the superclass result returned.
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
