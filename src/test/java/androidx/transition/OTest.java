/*
 * A Robolectric test that drives o.a with a Transition whose only behaviour is to note which
 * capture hook ran in a shared list. The test then checks o.c, that list, and o.b() before and
 * after one pre-draw pass.
 */
package androidx.transition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OTest {
    /**
     * Static and never cleared, so the exact-list assertions hold only while this test is the only
     * one adding to it.
     */
    static final List<String> captured = new ArrayList<>();

    /**
     * Records its captures; it makes no animators, so it ends as soon as it plays.
     */
    public static class Recording extends Transition {
        @Override
        public void captureStartValues(@NonNull TransitionValues values) {
            captured.add("start");
        }

        @Override
        public void captureEndValues(@NonNull TransitionValues values) {
            captured.add("end");
        }
    }

    @Test
    public void aLaidOutRootRunsItsTransitionOnTheNextPreDraw() {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        FrameLayout notLaidOut = new FrameLayout(RuntimeEnvironment.getApplication());
        root.addView(new View(RuntimeEnvironment.getApplication()));
        // The root gets a child and a layout, and notLaidOut gets neither; the asserts below
        // expect only the root to enter o.c and only one "start" capture.
        root.layout(0, 0, 100, 100);
        o.a(root, new Recording());
        o.a(notLaidOut, new Recording());
        assertTrue(o.c.contains(root));
        assertFalse(o.c.contains(notLaidOut));
        assertEquals(List.of("start"), captured);

        // Dispatching the pre-draw by hand takes the place of the next frame; afterwards the root
        // is expected to leave o.c, the end values to be captured and the root's list in o.b() to
        // be empty.
        root.getViewTreeObserver().dispatchOnPreDraw();
        assertFalse(o.c.contains(root));
        assertEquals(List.of("start", "end"), captured);
        assertTrue(((List<?>) o.b().get(root)).isEmpty());
    }
}
