/*
 * Shows a settings screen whose eight text entries each open another screen or start a share,
 * rate, more-apps or privacy-policy action. onCreate inflates the layout, creates and initializes
 * the AdManager, sets up the toolbar, then registers the activity itself as click listener on
 * every entry, so a single onClick dispatches on the view id. The same AdManager loads the banner
 * at the end of onCreate and shows interstitials after some navigations, so it must exist before
 * any click arrives.
 */
package com.eltefen.englishtomarathitranslator.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.eltefen.englishtomarathitranslator.LayoutIds;
import com.eltefen.englishtomarathitranslator.ViewIds;
import com.eltefen.englishtomarathitranslator.utils.AdManager;
import com.eltefen.englishtomarathitranslator.utils.ShareMenuHelper;

public class DualMarSettings extends AppCompatActivity implements View.OnClickListener {

    AdManager adManager;
    Toolbar toolbar;

    /**
     * Clears the action bar's own title so only the custom title TextView inside the toolbar shows
     * "Settings"; the navigation icon runs the same back handling as the system back action.
     */
    private void setupToolbar() {
        toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        TextView mTitle = toolbar.findViewById(ViewIds.toolbar_title);
        mTitle.setText("Settings");
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    FrameLayout bannerAdContainer;
    TextView shareView, rateView, moreView, policyView, quoteView, quizView, translateView, wordsView;

    @Override
    public void onClick(View v) {
        // The checks are independent ifs rather than else-if, so with distinct ids one branch runs
        // per click. The quote, translate and words entries start their screen and then request an
        // interstitial; the quiz entry starts its screen without one.
        if (v.getId() == ViewIds.llQuote) {
            startActivity(new Intent(this, DualQuoteActivity.class));
            adManager.showInterstitialAd();
        }
        if (v.getId() == ViewIds.lltranslate) {
            startActivity(new Intent(this, DualMarathiOnlineTranslatorActivity.class));
            adManager.showInterstitialAd();
        }
        if (v.getId() == ViewIds.llWords) {
            startActivity(new Intent(this, ConversionPhrasesActivity.class));
            adManager.showInterstitialAd();
        }
        if (v.getId() == ViewIds.llquiz) {
            startActivity(new Intent(this, QuizActivity.class));
        }
        // Each share-style entry builds a fresh ShareMenuHelper bound to this activity and hands
        // the action to it; no helper is kept between clicks.
        if (v.getId() == ViewIds.llShare) {
            final ShareMenuHelper shareHelper = new ShareMenuHelper(this);
            shareHelper.shareApp();
        }
        if (v.getId() == ViewIds.llMore) {
            final ShareMenuHelper shareHelper = new ShareMenuHelper(this);
            shareHelper.educationApps();
        }
        if (v.getId() == ViewIds.llRate) {
            final ShareMenuHelper shareHelper = new ShareMenuHelper(this);
            shareHelper.rateApp();
        }
        if (v.getId() == ViewIds.llPolicy) {
            final ShareMenuHelper shareHelper = new ShareMenuHelper(this);
            shareHelper.privacyPolicy();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Edge-to-edge drawing is turned on only from API level 35 upward; older versions keep the
        // default window layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            EdgeToEdge.enable(this);
        }

        setContentView(LayoutIds.activity_settings);
        // The AdManager is created and initialized before any listener is set or banner requested,
        // since both onClick and loadBannerAd use it.
        adManager = new AdManager(this);
        adManager.initialize();
        setupToolbar();
        bannerAdContainer = findViewById(ViewIds.bannerAdSet);

        shareView = findViewById(ViewIds.llShare);
        rateView = findViewById(ViewIds.llRate);
        moreView = findViewById(ViewIds.llMore);
        policyView = findViewById(ViewIds.llPolicy);
        quoteView = findViewById(ViewIds.llQuote);
        quizView = findViewById(ViewIds.llquiz);
        translateView = findViewById(ViewIds.lltranslate);
        wordsView = findViewById(ViewIds.llWords);

        // All eight entries share this activity as their listener, which is why onClick has to
        // compare view ids.
        shareView.setOnClickListener(this);
        rateView.setOnClickListener(this);
        moreView.setOnClickListener(this);
        policyView.setOnClickListener(this);
        quoteView.setOnClickListener(this);
        quizView.setOnClickListener(this);
        translateView.setOnClickListener(this);
        wordsView.setOnClickListener(this);
        adManager.loadBannerAd(bannerAdContainer);

    }
}
