/*
 * Shows the quiz score from the string extras QuizActivity sends, loads a banner and a full-screen
 * ad, and offers two actions. Play again returns to the quiz or to DualMarathiMainActivity
 * depending on MarathiRedesignApp.counter. Share renders the result card to a bitmap, saves it
 * through ImageUtils and shares it by a FileProvider URI. setUpViews must run after setContentView
 * and after helper is set, since it looks up views and loads the banner through helper.
 */
package com.eltefen.englishtomarathitranslator.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.eltefen.englishtomarathitranslator.LayoutIds;
import com.eltefen.englishtomarathitranslator.MarathiRedesignApp;
import com.eltefen.englishtomarathitranslator.StringIds;
import com.eltefen.englishtomarathitranslator.ViewIds;
import com.eltefen.englishtomarathitranslator.customutil.AppLog;
import com.eltefen.englishtomarathitranslator.utils.AdManager;
import com.eltefen.englishtomarathitranslator.utils.ImageUtils;
import com.eltefen.englishtomarathitranslator.utils.LogUtils;

public class QuizResultActivity extends AppCompatActivity {
	/**
	 * Set on each share to the media-read permission that matches the running API level.
	 */
	private String storagePermission;

	TextView playAgainView, shareView;
	CardView resultCard;
	TextView rightView, wrongView, skipView, totalView;
	FrameLayout bannerLayout;
	AdManager helper;

	private void setUpViews() {

		totalView = findViewById(ViewIds.tv_total_que);
		skipView = findViewById(ViewIds.tv_total_skip_que);
		rightView = findViewById(ViewIds.tv_total_right);
		wrongView = findViewById(ViewIds.tv_total_wrong);

		// Must follow the four count-view lookups above, since it writes into those views.
		showResults();

		playAgainView = findViewById(ViewIds.tv_play_again);
		resultCard = findViewById(ViewIds.result_view);
		bannerLayout = findViewById(ViewIds.bannerResult);

		helper.loadBanner(bannerLayout);

		playAgainView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// finish only marks the activity for closing, so the code below still runs and
				// starts the next screen.
				finish();


				if (MarathiRedesignApp.counter == 1) {
					startActivity(new Intent(QuizResultActivity.this, DualMarathiMainActivity.class));
					AdManager ad=new AdManager(QuizResultActivity.this);
					ad.showFullAd();
				} else {
					startActivity(new Intent(QuizResultActivity.this, QuizActivity.class));
				}
			}
		});

		shareView = findViewById(ViewIds.tv_share_score);

		shareView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// The no-argument Handler uses the main looper here, so the share runs on the UI
				// thread 100 ms after the tap.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {

						shareResult(resultCard);

					}
				}, 100);


			}
		});

	}

	private void shareResult(ViewGroup view) {

		// API 33 and up check READ_MEDIA_IMAGES; older versions check READ_EXTERNAL_STORAGE.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			storagePermission = Manifest.permission.READ_MEDIA_IMAGES;
		} else {
			storagePermission = Manifest.permission.READ_EXTERNAL_STORAGE;
		}
		if (ContextCompat.checkSelfPermission(QuizResultActivity.this, storagePermission) ==
				PackageManager.PERMISSION_GRANTED) {

			// save a screenshot of the result card and share it
			if (ImageUtils.saveImage(ImageUtils.getBitmapFromView(view), QuizResultActivity.this)){
				// The authority is the package name plus ".fileprovider", which must match a
				// provider the app declares, or getUriForFile throws IllegalArgumentException. The
				// URI points at the file ImageUtils.imageFile refers to.
				Uri uri = FileProvider.getUriForFile(QuizResultActivity.this, QuizResultActivity.this.getPackageName() + ".fileprovider", ImageUtils.imageFile);
				AppLog.debug("imageshare", "::" + uri);
				AppLog.debug("imageshare", "::" + ImageUtils.imageFile.toString());
				ImageUtils.shareImage(uri, QuizResultActivity.this);
			}else{
				Toast.makeText(QuizResultActivity.this,"Some Issue",Toast.LENGTH_SHORT).show();

			}

		} else {
			// Without the permission, send the user to the app's settings screen
			Toast.makeText(getApplicationContext(), "Please Provide Storage permision 🕵🕵🕵", Toast.LENGTH_SHORT).show();
			Intent intent = new Intent();
			// FLAG_ACTIVITY_NEW_TASK is needed because the settings screen is started from the
			// application context rather than from an activity.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
			Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
			intent.setData(uri);
			getApplicationContext().startActivity(intent);
			return;

		}


	}

	@Override
	protected void onCreate( Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) {
			EdgeToEdge.enable(this);
		}
		setContentView(LayoutIds.activity_quiz_result);
		helper = new AdManager(QuizResultActivity.this);
		helper.loadFullAd();
		setUpViews();

	}

	/**
	 * The counts arrive as strings, and rightAns and wrongAns must parse as integers or
	 * NumberFormatException is thrown. The total view shows right times 10, then "|", then the
	 * question count times 10, so 7 right of 10 gives "70|100".
	 */
	void showResults() {

		Intent intent = getIntent();

		int rightAns = Integer.parseInt(intent.getStringExtra("rightAns"));
		int wrongAns = Integer.parseInt(intent.getStringExtra("wrongAns"));

		rightView.setText(" " + intent.getStringExtra("rightAns"));
		wrongView.setText(" " + intent.getStringExtra("wrongAns"));

		totalView.setText((Integer.parseInt(intent.getStringExtra("rightAns")) * 10) + "|" + (Integer.parseInt(getResources().getString(StringIds.totQuestion)) * 10));
		LogUtils.log("Action : " + intent.getStringExtra("action_activity"));

		skipView.setText("" + intent.getStringExtra("skipQus"));
	}

}
