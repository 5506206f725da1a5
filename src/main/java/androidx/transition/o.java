package androidx.transition;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.collection.ArrayMap;
import androidx.core.view.ViewCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Each call to a() skips a root already waiting in c, so repeated calls before its next pre-draw
 * collapse into one.
 */
public abstract class o {
    /**
     * Used when a() gets a null transition; only clones of it are ever run.
     */
    private static Transition a = new AutoTransition();
    // Per-thread weak reference to the map of scene roots and their running transitions
    private static ThreadLocal<WeakReference<ArrayMap>> b = new ThreadLocal<>();
    // Scene roots waiting for their next pre-draw pass
    static ArrayList<ViewGroup> c = new ArrayList<>();

    public static void a(ViewGroup sceneRoot, Transition transition) {
        if (!c.contains(sceneRoot) && ViewCompat.isLaidOut(sceneRoot)) {
            c.add(sceneRoot);
            if (transition == null) {
                transition = a;
            }
            // All later steps use the clone, leaving the passed or default instance untouched.
            Transition transition2 = transition.clone();
            // d acts at once; c defers the rest until the root's next pre-draw.
            d(sceneRoot, transition2);
            Scene.setCurrentScene(sceneRoot, null);
            c(sceneRoot, transition2);
        }
    }

    /**
     * Rebuilt when this thread has no map or the weak reference was cleared, so it never returns
     * null but may return an empty map.
     */
    static ArrayMap b() {
        WeakReference<ArrayMap> runningTrans = b.get();
        ArrayMap arrayMap = null;
        if (runningTrans != null) {
            arrayMap = runningTrans.get();
        }
        if (arrayMap == null) {
            ArrayMap arrayMap2 = new ArrayMap();
            b.set(new WeakReference<>(arrayMap2));
            return arrayMap2;
        }
        return arrayMap;
    }

    private static void c(ViewGroup sceneRoot, Transition transition) {
        if (transition == null || sceneRoot == null) {
            return;
        }
        a listener = new a(transition, sceneRoot);
        sceneRoot.addOnAttachStateChangeListener(listener);
        sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
    }

    /**
     * Every callback unregisters both listeners first, so each instance acts at most once.
     */
    private static class a implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
        Transition a;
        ViewGroup b;

        a(Transition transition, ViewGroup sceneRoot) {
            this.a = transition;
            this.b = sceneRoot;
        }

        private void a() {
            this.b.getViewTreeObserver().removeOnPreDrawListener(this);
            this.b.removeOnAttachStateChangeListener(this);
        }

        @Override // android.view.ViewTreeObserver.OnPreDrawListener
        public boolean onPreDraw() {
            a();
            // False means a detach already took the root out of c; the transition is then not
            // started and drawing proceeds.
            if (!o.c.remove(this.b)) {
                return true;
            }
            final ArrayMap runningMap = o.b();
            ArrayList<Transition> currentTransitions = (ArrayList<Transition>) runningMap.get(this.b);
            ArrayList<Transition> previousRunningTransitions = null;
            if (currentTransitions == null) {
                currentTransitions = new ArrayList<>();
                runningMap.put(this.b, currentTransitions);
            } else if (currentTransitions.size() > 0) {
                // Copied before this.a is added, so the loop below calls resume only on earlier
                // transitions.
                previousRunningTransitions = new ArrayList<>(currentTransitions);
            }
            currentTransitions.add(this.a);
            // When onTransitionEnd fires, the transition leaves the root's list and the listener
            // removes itself via removeListener.
            this.a.addListener(new TransitionListenerAdapter() {
                @Override
                public void onTransitionEnd(Transition transition) {
                    ((ArrayList) runningMap.get(o.a.this.b)).remove(transition);
                    transition.removeListener(this);
                }
            });
            this.a.captureValues(this.b, false);
            if (previousRunningTransitions != null) {
                for (Transition runningTransition : previousRunningTransitions) {
                    runningTransition.resume(this.b);
                }
            }
            this.a.playTransition(this.b);
            return true;
        }

        @Override // android.view.View.OnAttachStateChangeListener
        public void onViewDetachedFromWindow(View v) {
            a();
            o.c.remove(this.b);
            ArrayList<Transition> currentTransitions = (ArrayList<Transition>) o.b().get(this.b);
            if (currentTransitions != null && currentTransitions.size() > 0) {
                for (Transition runningTransition : currentTransitions) {
                    runningTransition.resume(this.b);
                }
            }
            this.a.clearValues(true);
        }

        @Override // android.view.View.OnAttachStateChangeListener
        public void onViewAttachedToWindow(View v) {
        }
    }

    private static void d(ViewGroup sceneRoot, Transition transition) {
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
