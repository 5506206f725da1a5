/*
 * Starts a deferred transition on a view group. a() pauses the transitions already running on that
 * root and captures start values at once, then waits for the root's next pre-draw to capture end
 * values and play. The static list c blocks a second request for a root that is still waiting. b()
 * gives a per-thread map from roots to their running transitions, shared by the setup, play and
 * detach steps. MultiListener ends the wait at pre-draw, where it plays the new transition, or at
 * detach, where it resumes the paused transitions and drops the captured values.
 */
package androidx.transition;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.collection.ArrayMap;
import androidx.core.view.ViewCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class o {
    /**
     * Used when a() is given null; a() always works on a clone of it, never on this instance
     * itself.
     */
    private static Transition defaultTransition = new AutoTransition();
    // Per-thread weak reference to the map of scene roots and their running transitions
    private static ThreadLocal<WeakReference<ArrayMap>> runningTransitions = new ThreadLocal<>();
    // Scene roots waiting for their next pre-draw pass
    static ArrayList<ViewGroup> c = new ArrayList<>();

    /**
     * Does nothing when the root is already waiting in c or has not been laid out yet. Otherwise
     * the given or default transition is cloned, so the caller's object is not the one that
     * captures and plays.
     */
    public static void a(ViewGroup sceneRoot, Transition transition) {
        if (!c.contains(sceneRoot) && ViewCompat.isLaidOut(sceneRoot)) {
            c.add(sceneRoot);
            if (transition == null) {
                transition = defaultTransition;
            }
            Transition transition2 = transition.clone();
            // sceneChangeSetup acts at once; sceneChangeRunTransition defers the rest until the
            // root's next pre-draw.
            sceneChangeSetup(sceneRoot, transition2);
            // Clears the root's current scene after start values are captured but before the
            // deferred play is registered.
            Scene.setCurrentScene(sceneRoot, null);
            sceneChangeRunTransition(sceneRoot, transition2);
        }
    }

    /**
     * Returns the map behind this thread's weak reference. If no reference was set, or its map has
     * been collected, it makes a new empty map and stores it. Because the map is held only weakly
     * here, its entries last only while other code keeps a strong reference, such as the
     * runningMap that an end listener captures.
     */
    static ArrayMap b() {
        WeakReference<ArrayMap> runningTrans = runningTransitions.get();
        ArrayMap arrayMap = null;
        if (runningTrans != null) {
            arrayMap = runningTrans.get();
        }
        if (arrayMap == null) {
            ArrayMap arrayMap2 = new ArrayMap();
            runningTransitions.set(new WeakReference<>(arrayMap2));
            return arrayMap2;
        }
        return arrayMap;
    }

    /**
     * Registers one MultiListener both as pre-draw and as attach-state listener, so whichever
     * fires first removes both registrations. Returns without registering when either argument is
     * null.
     */
    private static void sceneChangeRunTransition(ViewGroup sceneRoot, Transition transition) {
        if (transition == null || sceneRoot == null) {
            return;
        }
        MultiListener listener = new MultiListener(transition, sceneRoot);
        sceneRoot.addOnAttachStateChangeListener(listener);
        sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
    }

    private static class MultiListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
        Transition transition;
        ViewGroup sceneRoot;

        MultiListener(Transition transition, ViewGroup sceneRoot) {
            this.transition = transition;
            this.sceneRoot = sceneRoot;
        }

        private void removeListeners() {
            this.sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
            this.sceneRoot.removeOnAttachStateChangeListener(this);
        }

        @Override // android.view.ViewTreeObserver.OnPreDrawListener
        public boolean onPreDraw() {
            removeListeners();
            // If the root is no longer in c, the wait was already ended elsewhere, for example by
            // a detach. Nothing plays, and returning true lets the frame draw.
            if (!o.c.remove(this.sceneRoot)) {
                return true;
            }
            final ArrayMap runningMap = o.b();
            ArrayList<Transition> currentTransitions = (ArrayList<Transition>) runningMap.get(this.sceneRoot);
            ArrayList<Transition> previousRunningTransitions = null;
            if (currentTransitions == null) {
                currentTransitions = new ArrayList<>();
                runningMap.put(this.sceneRoot, currentTransitions);
            } else if (currentTransitions.size() > 0) {
                // Copied before this.transition is added, so the loop below calls resume only on
                // earlier transitions.
                previousRunningTransitions = new ArrayList<>(currentTransitions);
            }
            currentTransitions.add(this.transition);
            // When onTransitionEnd fires, the transition leaves the root's list and the listener
            // removes itself via removeListener.
            this.transition.addListener(new TransitionListenerAdapter() {
                @Override
                public void onTransitionEnd(Transition transition) {
                    ((ArrayList) runningMap.get(MultiListener.this.sceneRoot)).remove(transition);
                    transition.removeListener(this);
                }
            });
            // Captures end values (false) while the earlier transitions are still paused from
            // setup. They are resumed only after this capture, and then the new transition plays.
            this.transition.captureValues(this.sceneRoot, false);
            if (previousRunningTransitions != null) {
                for (Transition runningTransition : previousRunningTransitions) {
                    runningTransition.resume(this.sceneRoot);
                }
            }
            this.transition.playTransition(this.sceneRoot);
            return true;
        }

        @Override // android.view.View.OnAttachStateChangeListener
        public void onViewDetachedFromWindow(View v) {
            removeListeners();
            o.c.remove(this.sceneRoot);
            ArrayList<Transition> currentTransitions = (ArrayList<Transition>) o.b().get(this.sceneRoot);
            if (currentTransitions != null && currentTransitions.size() > 0) {
                for (Transition runningTransition : currentTransitions) {
                    runningTransition.resume(this.sceneRoot);
                }
            }
            // Drops the values captured for this transition, since it will never reach
            // playTransition.
            this.transition.clearValues(true);
        }

        @Override // android.view.View.OnAttachStateChangeListener
        public void onViewAttachedToWindow(View v) {
        }
    }

    /**
     * Pauses each transition already listed for the root, then captures start values with true.
     * The getCurrentScene result is discarded.
     */
    private static void sceneChangeSetup(ViewGroup sceneRoot, Transition transition) {
        ArrayList<Transition> runningTrans = (ArrayList<Transition>) b().get(sceneRoot);
        if (runningTrans != null && runningTrans.size() > 0) {
            for (Transition trans : runningTrans) {
                trans.pause(sceneRoot);
            }
        }
        if (transition != null) {
            transition.captureValues(sceneRoot, true);
        }
        Scene.getCurrentScene(sceneRoot);
    }
}
