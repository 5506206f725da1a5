/*
 * Runs a multiple-choice quiz. Each question, its distractors and its answer come from
 * AppDatabase. The answer and three distractors go into a set, and the set's iteration order fills
 * the four option views. A tap on an option goes through onClick to checkAnswer, which marks the
 * pick, counts it and, 500 ms later, either loads the next question through nextQuestion or, on
 * the last question, opens QuizResultActivity with the counts. Skip and Next also go through
 * nextQuestion, which moves on only once the answered flag is 1. The question total is read from a
 * string resource and parsed as an integer at each comparison.
 */
package com.eltefen.englishtomarathitranslator.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.eltefen.englishtomarathitranslator.ColorIds;
import com.eltefen.englishtomarathitranslator.DrawableIds;
import com.eltefen.englishtomarathitranslator.LayoutIds;
import com.eltefen.englishtomarathitranslator.MarathiRedesignApp;
import com.eltefen.englishtomarathitranslator.SoundIds;
import com.eltefen.englishtomarathitranslator.StringIds;
import com.eltefen.englishtomarathitranslator.ViewIds;
import com.eltefen.englishtomarathitranslator.customutil.AppLog;
import com.eltefen.englishtomarathitranslator.customutil.CustomUtils;
import com.eltefen.englishtomarathitranslator.db.AppDatabase;
import com.eltefen.englishtomarathitranslator.model.Question;
import com.eltefen.englishtomarathitranslator.utils.AdManager;
import com.eltefen.englishtomarathitranslator.utils.LogUtils;
import com.eltefen.englishtomarathitranslator.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Random;

public class QuizActivity extends AppCompatActivity implements View.OnClickListener {

	Question currentQuestion;
	TextView questionView, opt1View, opt2View, opt3View, opt4View, progressView;
	public AppDatabase database;
	String correctAnswer;
	/**
	 * One-based number of the question on screen. When it equals the parsed total, the question is
	 * the last one, and that decides whether a move goes to a results screen instead of another
	 * question.
	 */
	int questionNumber = 1;
	int rightCount = 0, wrongCount = 0;
	/**
	 * 0 while the current question is open to an answer, 1 once it has been answered or skipped.
	 * Option taps are refused at 1, and nextQuestion loads a new question only at 1.
	 */
	int answered = 0;
	int skippedCount = 0;
	ArrayList options;
	AdManager helper;

	/**
	 * Options shown for the current question. Being a set, a distractor equal to the answer or to
	 * another distractor collapses into one entry, leaving fewer than four.
	 */
	HashSet chosenOptions = new HashSet();
	HashSet randomPicks = new HashSet();
	/**
	 * Runs the move on 500 ms after an answer; nextQuestion drops it when the user moves on first.
	 */
	Handler handler = new Handler();

	private void setUpQuiz() {
		database = new AppDatabase(this);
		// After the shuffle, the first three entries of the list become the distractors, so the
		// shuffle picks which three are used when the list holds more.
		currentQuestion = database.getRandomQuestion();
		options = database.getRandomOptions();
		Collections.shuffle(options);

		correctAnswer = database.getAnswer(currentQuestion);

		//load the banner ad
		new AdManager(QuizActivity.this).loadBanner(findViewById(ViewIds.nvQizAct));

		findViewById(ViewIds.bt_next).setOnClickListener(this);
		findViewById(ViewIds.bt_hint).setOnClickListener(this);
		findViewById(ViewIds.bt_skip).setOnClickListener(this);
		findViewById(ViewIds.bt_ask_friend).setOnClickListener(this);
		findViewById(ViewIds.backImg).setOnClickListener(this);

		try {
			progressView = findViewById(ViewIds.tv_ques_attend);
			// With a total resource of "10", for example, this reads "Result : 1 / 10".
			progressView.setText(
					"Result : " + questionNumber + " / " + getResources().getString(StringIds.totQuestion));

			questionView = findViewById(ViewIds.tv_question);
			AppLog.info("sentence", " sentence  ::: " + currentQuestion.getSentence());
			questionView.setText(currentQuestion.getSentence());

			opt1View = findViewById(ViewIds.tv_opt1);
			opt1View.setOnClickListener(this);
			opt2View = findViewById(ViewIds.tv_opt2);
			opt2View.setOnClickListener(this);
			opt3View = findViewById(ViewIds.tv_opt3);
			opt3View.setOnClickListener(this);
			opt4View = findViewById(ViewIds.tv_opt4);
			opt4View.setOnClickListener(this);

			chosenOptions.add(options.get(0));
			chosenOptions.add(options.get(1));
			chosenOptions.add(options.get(2));
			chosenOptions.add(correctAnswer);

			randomPicks = pickRandom(chosenOptions, 4);

			// Screen order is the set's iteration order, not the list's order. With fewer than
			// four distinct options, indexing objects throws ArrayIndexOutOfBoundsException, which
			// the catch only prints, so the remaining views keep their layout text and the counter
			// reset below is skipped.
			Object[] objects = chosenOptions.toArray(new String[chosenOptions.size()]);
			opt1View.setText((String) objects[0]);
			opt2View.setText((String) objects[1]);
			opt3View.setText((String) objects[2]);
			opt4View.setText((String) objects[3]);

			// QuizResultActivity's play-again button reads this counter and restarts the quiz
			// unless it is 1.
			MarathiRedesignApp.counter = 0;
		} catch (ArrayIndexOutOfBoundsException e) {
			e.printStackTrace();
		}
	}


	/**
	 * Dispatches by view id, with each id checked in its own if. An option tap calls checkAnswer
	 * only while answered is 0 and the option text is non-empty. After that, option taps only show
	 * a toast until a new question is loaded.
	 */
	@Override
	public void onClick( View v) {

		String answer;

		if (v.getId() == ViewIds.bt_next) {
			nextQuestion();
		}
		if (v.getId() == ViewIds.bt_hint) {
			showHint();
		}
		if (v.getId() == ViewIds.bt_skip) {
			skipQuestion();
		}
		if (v.getId() == ViewIds.bt_ask_friend) {
			// asking a friend does nothing yet
		}
		if (v.getId() == ViewIds.tv_opt1) {
			if (answered == 0) {
				answer = opt1View.getText().toString();
				if (!answer.equalsIgnoreCase("")) {
					checkAnswer(answer, ViewIds.tv_opt1);
				}
			} else {
				ToastUtils.show(getApplicationContext(), "Next Question");
			}
		}

		if (v.getId() == ViewIds.tv_opt2) {
			if (answered == 0) {
				answer = opt2View.getText().toString();
				if (!answer.equalsIgnoreCase("")) {
					checkAnswer(answer, ViewIds.tv_opt2);
				}
			} else {
				ToastUtils.show(getApplicationContext(), "Next Question");
			}
		}

		if (v.getId() == ViewIds.tv_opt3) {
			if (answered == 0) {
				answer = opt3View.getText().toString();
				if (!answer.equalsIgnoreCase("")) {
					checkAnswer(answer, ViewIds.tv_opt3);
				}
			} else {
				ToastUtils.show(getApplicationContext(), "Next Question");
			}

		}

		if (v.getId() == ViewIds.tv_opt4) {

			if (answered == 0) {
				answer = opt4View.getText().toString();
				if (!answer.equalsIgnoreCase("")) {
					checkAnswer(answer, ViewIds.tv_opt4);
				}
			} else {
				ToastUtils.show(getApplicationContext(), "Next Question");
			}

		}

		if (v.getId() == ViewIds.backImg) {
			onBackPressed();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Edge-to-edge is enabled before super.onCreate, and only on API 35 and up.
		if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) {
			EdgeToEdge.enable(this);
		}
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_quiz);
		helper = new AdManager(QuizActivity.this);
		helper.loadFullAd();
		setUpQuiz();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	@Override
	protected void onPause() {
		super.onPause();


	}

	/**
	 * Sets answered to 1 first so later option taps are refused. pos is the tapped option's view
	 * id and picks which view gets the right or wrong background once all four are reset. The
	 * comparison ignores case, so "Pani" matches "pani". A pos matching no option still locks the
	 * question and schedules the move.
	 */
	void checkAnswer(String answer, int pos) {

		answered = 1;
		AppLog.debug("answer", answer + "::" + correctAnswer);


		if (pos == ViewIds.tv_opt1) {
			resetOptionColors();
			if (answer.equalsIgnoreCase(correctAnswer)) {
				opt1View.setBackgroundResource(DrawableIds.press_bt_quiz_opt_bg_right);
				opt1View.setTextColor(getResources().getColor(ColorIds.white));
				rightCount++;
				if (CustomUtils.isEnabled(CustomUtils.SOUND_KEY)) {
					MarathiRedesignApp.playSound(QuizActivity.this, SoundIds.correct_opt, "play", "quiz");//correct
				}
			} else {
				opt1View.setBackgroundResource(DrawableIds.press_bt_quiz_opt_bg_wrong);
				opt1View.setTextColor(getResources().getColor(ColorIds.colorPrimary));
				wrongCount++;
				if (CustomUtils.isEnabled(CustomUtils.SOUND_KEY)) {
					MarathiRedesignApp.playSound(QuizActivity.this, SoundIds.wrong_opt, "play", "quiz");//wrong
				}
			}

		}

		if (pos == ViewIds.tv_opt2) {
			resetOptionColors();
			if (answer.equalsIgnoreCase(correctAnswer)) {
				opt2View.setBackgroundResource(DrawableIds.press_bt_quiz_opt_bg_right);

				rightCount++;
				opt2View.setTextColor(getResources().getColor(ColorIds.white));
				if (CustomUtils.isEnabled(CustomUtils.SOUND_KEY))
					MarathiRedesignApp.playSound(QuizActivity.this, SoundIds.correct_opt, "play", "quiz");//correct
			} else {
				opt2View.setBackgroundResource(DrawableIds.press_bt_quiz_opt_bg_wrong);
				opt2View.setTextColor(getResources().getColor(ColorIds.white));
				wrongCount++;
				if (CustomUtils.isEnabled(CustomUtils.SOUND_KEY)) {
					MarathiRedesignApp.playSound(QuizActivity.this, SoundIds.wrong_opt, "play", "quiz");//wrong

				}
			}

		}

		if (pos == ViewIds.tv_opt3) {
			resetOptionColors();
			if (answer.equalsIgnoreCase(correctAnswer)) {
				opt3View.setBackgroundResource(DrawableIds.press_bt_quiz_opt_bg_right);
				rightCount++;
				opt3View.setTextColor(getResources().getColor(ColorIds.white));
				if (CustomUtils.isEnabled(CustomUtils.SOUND_KEY)) {
					MarathiRedesignApp.playSound(QuizActivity.this, SoundIds.correct_opt, "play", "quiz");//correct
				}
			} else {
				opt3View.setBackgroundResource(DrawableIds.press_bt_quiz_opt_bg_wrong);
				opt3View.setTextColor(getResources().getColor(ColorIds.white));
				wrongCount++;
				if (CustomUtils.isEnabled(CustomUtils.SOUND_KEY)) {
					MarathiRedesignApp.playSound(QuizActivity.this, SoundIds.wrong_opt, "play", "quiz");//wrong
				}
			}

		}

		if (pos == ViewIds.tv_opt4) {
			resetOptionColors();
			if (answer.equalsIgnoreCase(correctAnswer)) {
				opt4View.setBackgroundResource(DrawableIds.press_bt_quiz_opt_bg_right);
				rightCount++;
				opt4View.setTextColor(getResources().getColor(ColorIds.white));
				if (CustomUtils.isEnabled(CustomUtils.SOUND_KEY)) {
					MarathiRedesignApp.playSound(QuizActivity.this, SoundIds.correct_opt, "play", "quiz");//correct
				}
			} else {
				opt4View.setBackgroundResource(DrawableIds.press_bt_quiz_opt_bg_wrong);
				opt4View.setTextColor(getResources().getColor(ColorIds.white));
				wrongCount++;
				if (CustomUtils.isEnabled(CustomUtils.SOUND_KEY)) {
					MarathiRedesignApp.playSound(QuizActivity.this, SoundIds.wrong_opt, "play", "quiz");//wrong
				}
			}

		}

		// Runs on this activity's handler after 500 ms, so the colour and sound of the pick show
		// before the screen changes. On the last question it starts QuizResultActivity with the
		// three counts as decimal strings, such as "7", and shows a full-screen ad without
		// finishing this activity.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (questionNumber == Integer.parseInt(getResources().getString(StringIds.totQuestion))) {

					Intent intent = new Intent(QuizActivity.this, QuizResultActivity.class);
					intent.putExtra("rightAns", "" + rightCount);
					intent.putExtra("wrongAns", "" + wrongCount);
					intent.putExtra("skipQus", "" + skippedCount);
					intent.putExtra("action", "DualOdiaMainActivity");
					startActivity(intent);
					AdManager ad=new AdManager(QuizActivity.this);
					ad.showFullAd();
				} else {

					nextQuestion();
				}
			}
		}, 500);
	}

	/**
	 * Each drawn number is added to chosenOptions and removed again only if it was not already
	 * there, so an option whose text is that number, such as "2", stays; the returned set holds at
	 * most "true" and "false".
	 */
	public HashSet pickRandom(HashSet chosenOptions, int num) {

		Random random = new Random();
		String selectedElementm;
		HashSet randomPicks = new HashSet();

		for (int i = 0; i < num; i++) {

			// Draws a decimal string from "0" to size minus one, for example "0" to "3" when four
			// options are held.
			selectedElementm = random.nextInt(chosenOptions.size()) + "";
			boolean added = chosenOptions.add(selectedElementm);
			randomPicks.add(String.valueOf(added));
			if (added) {
				chosenOptions.remove(selectedElementm);
			}
		}
		return randomPicks;

	}

	/**
	 * Colours the first option whose text matches the answer, ignoring case. When none of the
	 * first three match, the fourth is coloured whether or not it matches. Only the text colour
	 * changes, and the question stays open to an answer.
	 */
	public void showHint() {
		if (CustomUtils.isEnabled(CustomUtils.SOUND_KEY)) {
			MarathiRedesignApp.playSound(QuizActivity.this, SoundIds.questions_hint, "play", "quiz");//hint
		}
		String opt1 = opt1View.getText().toString();
		String opt2 = opt2View.getText().toString();
		String opt3 = opt3View.getText().toString();
		String opt4 = opt4View.getText().toString();

		LogUtils.log("Opt 1 : " + opt1);
		LogUtils.log("Opt 2 : " + opt2);
		LogUtils.log("Opt 3 : " + opt3);
		LogUtils.log("Opt 4 : " + opt4);
		LogUtils.log("Opt Ans : " + correctAnswer);

		if (opt1.equalsIgnoreCase(correctAnswer)) {
			opt1View.setTextColor(getResources().getColor(ColorIds.colorRightAns));
		} else if (opt2.equalsIgnoreCase(correctAnswer)) {
			opt2View.setTextColor(getResources().getColor(ColorIds.colorRightAns));
		} else if (opt3.equalsIgnoreCase(correctAnswer)) {
			opt3View.setTextColor(getResources().getColor(ColorIds.colorRightAns));
		} else {
			opt4View.setTextColor(getResources().getColor(ColorIds.colorRightAns));
		}

	}

	/**
	 * Cancels any pending post-answer move first, so a Next tap and the timer cannot both advance.
	 * Before the last question it loads a new one only when answered is 1, and otherwise asks for
	 * an answer. On the last question it skips that check, opens DualMarathiMainActivity with the
	 * counts and finishes.
	 */
	void nextQuestion() {

		handler.removeCallbacksAndMessages(null);
		{
			if (questionNumber != Integer.parseInt(getResources().getString(StringIds.totQuestion)))
			{
				if (CustomUtils.isEnabled(CustomUtils.SOUND_KEY)) {
					MarathiRedesignApp.playSound(QuizActivity.this, SoundIds.question_next, "play", "quiz");//next
				}

				// Runs before the answered check, so a hint's colour is cleared even when the move
				// is refused.
				resetOptionColors();
				try {
					if (answered == 1) {
						answered = 0;
						// Counted only once a move is accepted, for example 3 becomes 4 and the
						// progress text follows.
						questionNumber++;

						progressView.setText("Result : " + questionNumber + " / " + getResources().getString(
								StringIds.totQuestion));
						// The set is reused across questions, so without clearing it the old
						// options would stay in it and could be shown again in the first four
						// slots.
						chosenOptions.clear();
						randomPicks.clear();
						currentQuestion = database.getRandomQuestion();
						options = database.getRandomOptions();
						correctAnswer = database.getAnswer(currentQuestion);
						questionView.setText(currentQuestion.getSentence());
						chosenOptions.add(options.get(0));
						chosenOptions.add(options.get(1));
						chosenOptions.add(options.get(2));
						chosenOptions.add(correctAnswer);

						randomPicks = pickRandom(chosenOptions, 4);

						// As in setUpQuiz, the order comes from the set. With fewer than four
						// distinct options, the later views keep the previous question's text
						// after the exception is caught.
						Object[] objects = chosenOptions.toArray(new String[chosenOptions.size()]);
						opt1View.setText((String) objects[0]);
						opt2View.setText((String) objects[1]);
						opt3View.setText((String) objects[2]);
						opt4View.setText((String) objects[3]);
					} else {
						ToastUtils.show(getApplicationContext(), "Select Answer ...");
					}
				} catch (ArrayIndexOutOfBoundsException e) {
					e.printStackTrace();
				}
			} else {
				Intent intent = new Intent(QuizActivity.this, DualMarathiMainActivity.class);
				intent.putExtra("rightAns", "" + rightCount);
				intent.putExtra("wrongAns", "" + wrongCount);
				intent.putExtra("skipQus", "" + skippedCount);
				intent.putExtra("action", "DualMarathiMainActivity");
				startActivity(intent);
				AdManager ad=new AdManager(QuizActivity.this);
				ad.showFullAd();
				finish();


			}

		}

	}

	/**
	 * Counts the skip and marks the question answered so nextQuestion accepts the move. On the
	 * last question that routes to DualMarathiMainActivity with the skip included in skipQus. It
	 * also counts after an answer within the 500 ms window, so one question can add to both a
	 * right or wrong count and skippedCount.
	 */
	void skipQuestion() {
		skippedCount++;
		answered = 1;
		nextQuestion();
	}

	/**
	 * Restores the default text colour and unpressed background on all four options. It runs
	 * before each pick is marked and before each new question.
	 */
	void resetOptionColors() {
		opt1View.setTextColor(getResources().getColor(ColorIds.colorOptDefault));
		opt2View.setTextColor(getResources().getColor(ColorIds.colorOptDefault));
		opt3View.setTextColor(getResources().getColor(ColorIds.colorOptDefault));
		opt4View.setTextColor(getResources().getColor(ColorIds.colorOptDefault));
		opt1View.setBackgroundResource(DrawableIds.unpress_bt_quiz_opt_bg);
		opt2View.setBackgroundResource(DrawableIds.unpress_bt_quiz_opt_bg);
		opt3View.setBackgroundResource(DrawableIds.unpress_bt_quiz_opt_bg);
		opt4View.setBackgroundResource(DrawableIds.unpress_bt_quiz_opt_bg);
	}

}
