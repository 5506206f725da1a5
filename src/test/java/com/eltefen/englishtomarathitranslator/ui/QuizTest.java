/*
 * Plays QuizActivity and QuizResultActivity under Robolectric. After each click on an option the
 * paused main looper is moved forward so the quiz's delayed steps run. Every MediaPlayer the quiz
 * creates is recorded through its shadow, so tests can count tones and check that each one ends
 * released. The result screen is started either from the quiz's own intent or from one built with
 * count extras.
 */
package com.eltefen.englishtomarathitranslator.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.eltefen.englishtomarathitranslator.ColorIds;
import com.eltefen.englishtomarathitranslator.MarathiRedesignApp;
import com.eltefen.englishtomarathitranslator.ViewIds;
import com.eltefen.englishtomarathitranslator.customutil.CustomUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    final List<ShadowMediaPlayer> tones = new ArrayList<>();

    @Before
    public void countTones() {
        // Robolectric's MediaPlayer shadow rejects a data source it has no MediaInfo for, so every
        // source gets an empty one; the create listener then records each player as it is made.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> tones.add(shadow));
    }

    /**
     * Returns the first of the four option views whose text equals correctAnswer when right is
     * true, or differs from it when right is false; a wrong pick is therefore always the earliest
     * wrong option in view order.
     */
    static TextView option(QuizActivity quiz, boolean right) {
        for (TextView option : new TextView[]{quiz.opt1View, quiz.opt2View, quiz.opt3View, quiz.opt4View}) {
            if (option.getText().toString().equals(quiz.correctAnswer) == right) {
                return option;
            }
        }
        throw new AssertionError("no such option");
    }

    static void answer(QuizActivity quiz, boolean right) {
        option(quiz, right).performClick();
        // Moves the main looper's clock forward 500 ms so that tasks the quiz posted within that
        // span run before the next check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void tenQuestionsEndOnTheResultWithTheirCounts() {
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class).setup().get();
        assertEquals("Result : 1 / 10", quiz.progressView.getText().toString());
        quiz.findViewById(ViewIds.bt_hint).performClick();
        assertEquals(quiz.getColor(ColorIds.colorRightAns), option(quiz, true).getCurrentTextColor());
        // Worked through: questions 1 to 7 are answered right, 8 is skipped and 9 is answered
        // wrong, which leaves the counter at 10 / 10. A wrong answer on question 10 then ends the
        // quiz at 7 right, 2 wrong and 1 skipped, shown as 70|100.
        for (int question = 1; question <= 7; question++) {
            answer(quiz, true);
        }
        // Sound is on by default, so answering has already created at least one player.
        assertTrue(tones.size() > 0);
        quiz.findViewById(ViewIds.bt_skip).performClick();
        answer(quiz, false);
        assertEquals("Result : 10 / 10", quiz.progressView.getText().toString());
        option(quiz, false).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        Intent result = shadowOf(quiz).getNextStartedActivity();
        assertEquals(QuizResultActivity.class.getName(), result.getComponent().getClassName());
        QuizResultActivity screen = Robolectric.buildActivity(QuizResultActivity.class, result).setup().get();
        assertEquals("70|100", screen.totalView.getText().toString());
        assertEquals(" 7", screen.rightView.getText().toString());
        assertEquals(" 2", screen.wrongView.getText().toString());
        assertEquals("1", screen.skipView.getText().toString());

        screen.playAgainView.performClick();
        assertEquals(QuizActivity.class.getName(), MainScreenTest.startedClass(screen));
        // After two more seconds every recorded player must be in END, the state a MediaPlayer
        // reaches once it is released.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        for (ShadowMediaPlayer tone : tones) {
            assertEquals(ShadowMediaPlayer.State.END, tone.getState());
        }
    }

    @Test
    public void aQuestionWaitsForItsAnswerAndTakesOnlyOne() {
        // Turns sound off before the quiz is built, so no player may be created in this test.
        MarathiRedesignApp.prefsEditor.putBoolean(CustomUtils.SOUND_KEY, false).commit();
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class).setup().get();
        quiz.findViewById(ViewIds.bt_next).performClick();
        assertEquals("Select Answer ...", ShadowToast.getTextOfLatestToast());
        assertEquals("Result : 1 / 10", quiz.progressView.getText().toString());

        option(quiz, false).performClick();
        // The second click, on the right answer, must not count: wrong stays at 1 and right at 0,
        // and the click only brings the "Next Question" toast.
        option(quiz, true).performClick();
        assertEquals("Next Question", ShadowToast.getTextOfLatestToast());
        assertEquals(1, quiz.wrongCount);
        assertEquals(0, quiz.rightCount);
        assertEquals(0, tones.size());

        quiz.findViewById(ViewIds.bt_next).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("Result : 2 / 10", quiz.progressView.getText().toString());
        assertEquals("Next Question", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareGivesAnImageOrTheAppSettingsWithoutPermission() {
        Intent counts = new Intent(RuntimeEnvironment.getApplication(), QuizResultActivity.class)
                .putExtra("rightAns", "3").putExtra("wrongAns", "7").putExtra("skipQus", "0");
        QuizResultActivity screen = Robolectric.buildActivity(QuizResultActivity.class, counts).setup().get();
        screen.shareView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Without READ_MEDIA_IMAGES, share opens the app's details page in system settings. That
        // activity is started from the application context, so it is read from the application's
        // shadow.
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        screen.shareView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Once the permission is granted, the chooser wraps a PNG stream whose Uri has the app's
        // FileProvider authority, and the image must already be written to images/quiz_result.png
        // in the cache directory.
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", share.getType());
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.eltefen.englishtomarathitranslator.fileprovider", image.getAuthority());
        assertTrue(screen.getCacheDir().toPath().resolve("images/quiz_result.png").toFile().length() > 0);
    }
}
