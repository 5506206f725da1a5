/*
 * Checks the favourites list screen and the online detail screen under Robolectric. The list reads
 * favourites from AppDatabase as it is set up, so a test saves a word before starting it. A row
 * click must start the detail screen with that row's WordItem.
 */
package com.eltefen.englishtomarathitranslator.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.eltefen.englishtomarathitranslator.ViewIds;
import com.eltefen.englishtomarathitranslator.db.AppDatabase;
import com.eltefen.englishtomarathitranslator.model.WordItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    static DualMarathiFavouritListActivity open() {
        return Robolectric.buildActivity(DualMarathiFavouritListActivity.class).setup().get();
    }

    @Test
    public void emptyTextShowsWhenThereAreNoFavourites() {
        DualMarathiFavouritListActivity favourites = open();
        assertEquals(View.VISIBLE, favourites.emptyText.getVisibility());
        // With no favourites the list gets no adapter at all (null, not an empty adapter), and the
        // empty text is shown instead.
        assertEquals(null, favourites.favouriteList.getAdapter());
    }

    @Test
    public void savedFavouritesAreListedAndOpenTheirDetail() {
        // Saved through the application context before open(), because the screen reads favourites
        // while it is being set up.
        new AppDatabase(RuntimeEnvironment.getApplication()).saveWord(new WordItem("sun", "सूर्य", null, "1"));
        DualMarathiFavouritListActivity favourites = open();
        ListView list = favourites.findViewById(ViewIds.favlist);
        assertEquals(View.GONE, favourites.emptyText.getVisibility());
        assertEquals(1, list.getCount());

        shadowOf(list).performItemClick(0);
        Intent detail = shadowOf(favourites).getNextStartedActivity();
        assertEquals(DualMarathiDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The row's WordItem travels as a Serializable extra under "word", the key the detail
        // screen is opened with.
        assertEquals("सूर्य", ((WordItem) detail.getSerializableExtra("word")).meaning);

        shadowOf(favourites).clickMenuItem(ViewIds.rate);
        assertEquals("market://details?id=com.eltefen.englishtomarathitranslator", shadowOf(favourites).getNextStartedActivity().getDataString());
    }

    @Test
    public void onlineDetailShowsThePassedWord() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DualMarathiOnlineDetailActivity.class)
                .putExtra("word", new WordItem("hello", "नमस्कार", null, "0"));
        DualMarathiOnlineDetailActivity detail = Robolectric.buildActivity(DualMarathiOnlineDetailActivity.class, intent).setup().get();
        assertEquals("hello", ((TextView) detail.findViewById(ViewIds.onlineWord)).getText().toString());
        assertEquals("नमस्कार", ((TextView) detail.findViewById(ViewIds.onlineMeaning)).getText().toString());
    }
}
