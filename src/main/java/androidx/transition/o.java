package androidx.transition;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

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
    private static m a = new b();
    // Per-thread weak reference to the map of scene roots and their running transitions
    private static ThreadLocal<WeakReference<androidx.collection.a>> b = new ThreadLocal<>();
    // Scene roots waiting for their next pre-draw pass
    static ArrayList<ViewGroup> c = new ArrayList<>();

    public static void a(ViewGroup sceneRoot, m transition) {
        if (!c.contains(sceneRoot) && androidx.core.view.l0.U(sceneRoot)) {
            c.add(sceneRoot);
            if (transition == null) {
                transition = a;
            }
            // All later steps use the clone, leaving the passed or default instance untouched.
            m transition2 = transition.clone();
            // d acts at once; c defers the rest until the root's next pre-draw.
            d(sceneRoot, transition2);
            l.b(sceneRoot, null);
            c(sceneRoot, transition2);
        }
    }

    /**
     * Rebuilt when this thread has no map or the weak reference was cleared, so it never returns
     * null but may return an empty map.
     */
    static androidx.collection.a b() {
        WeakReference<androidx.collection.a> runningTrans = b.get();
        androidx.collection.a arrayMap = null;
        if (runningTrans != null) {
            arrayMap = runningTrans.get();
        }
        if (arrayMap == null) {
            androidx.collection.a arrayMap2 = new androidx.collection.a();
            b.set(new WeakReference<>(arrayMap2));
            return arrayMap2;
        }
        return arrayMap;
    }

    private static void c(ViewGroup sceneRoot, m transition) {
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
        m a;
        ViewGroup b;

        a(m transition, ViewGroup sceneRoot) {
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
            final androidx.collection.a runningMap = o.b();
            ArrayList<m> currentTransitions = (ArrayList<m>) runningMap.get(this.b);
            ArrayList<m> previousRunningTransitions = null;
            if (currentTransitions == null) {
                currentTransitions = new ArrayList<>();
                runningMap.put(this.b, currentTransitions);
            } else if (currentTransitions.size() > 0) {
                // Copied before this.a is added, so the loop below calls U only on earlier
                // transitions.
                previousRunningTransitions = new ArrayList<>(currentTransitions);
            }
            currentTransitions.add(this.a);
            // When c fires, the transition leaves the root's list and the listener removes itself
            // via R.
            this.a.a(new n() {
                @Override
                public void c(m transition) {
                    ((ArrayList) runningMap.get(o.a.this.b)).remove(transition);
                    transition.R(this);
                }
            });
            this.a.j(this.b, false);
            if (previousRunningTransitions != null) {
                for (m runningTransition : previousRunningTransitions) {
                    runningTransition.U(this.b);
                }
            }
            this.a.Q(this.b);
            return true;
        }

        @Override // android.view.View.OnAttachStateChangeListener
        public void onViewDetachedFromWindow(View v) {
            a();
            o.c.remove(this.b);
            ArrayList<m> currentTransitions = (ArrayList<m>) o.b().get(this.b);
            if (currentTransitions != null && currentTransitions.size() > 0) {
                for (m runningTransition : currentTransitions) {
                    runningTransition.U(this.b);
                }
            }
            this.a.k(true);
        }

        @Override // android.view.View.OnAttachStateChangeListener
        public void onViewAttachedToWindow(View v) {
        }
    }

    private static void d(ViewGroup sceneRoot, m transition) {
        ArrayList<m> runningTrans = (ArrayList<m>) b().get(sceneRoot);
        if (runningTrans != null && runningTrans.size() > 0) {
            for (m trans : runningTrans) {
                trans.P(sceneRoot);
            }
        }
        if (transition != null) {
            transition.j(sceneRoot, true);
        }
        l.a(sceneRoot);
    }
}
