/*
 * Stand-in for the game engine's player view (not the engine itself). It runs the engine's
 * soft-keyboard callbacks on an engine thread of its own and records what the Java side hands it:
 * input text, commits, keyboard-closed calls and UnitySendMessage calls.
 */
package com.unity3d.player;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UnityPlayer extends FrameLayout {
    public static Activity currentActivity;
    /** "gameObject.method:message" for each UnitySendMessage call. */
    public static final List<String> sentMessages = new ArrayList<String>();
    /** What this player's keyboard glue handed it, in order. */
    public final List<String> received = new ArrayList<String>();
    private final ExecutorService engineThread = Executors.newSingleThreadExecutor();

    public UnityPlayer(Activity activity) {
        super(activity);
        currentActivity = activity;
    }

    /** A task queued to the engine thread. */
    abstract class d implements Runnable {
        d(byte unused) {
        }

        public final void run() {
            a();
        }

        public abstract void a();
    }

    /** The engine's keyboard reports its text, its state (1: closed) and whether it commits. */
    public void reportSoftInputStr(String text, int state, boolean commit) {
        engineThread.execute(new SoftInputTask(this, commit, text, state));
    }

    static void access$8000(UnityPlayer player) {
        player.record("commit");
    }

    /**
     * Native in Unity, which passes the text to the engine; here it is only recorded.
     */
    void nativeSetInputString(String text) {
        record("text:" + text);
    }

    void nativeSoftInputClosed() {
        record("closed");
    }

    private void record(String event) {
        synchronized (received) {
            received.add(event);
        }
    }

    /**
     * Unity's UnitySendMessage is native and delivers the call to a GameObject's method in the
     * engine; this stub only records it in sentMessages.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        synchronized (sentMessages) {
            sentMessages.add(gameObject + "." + method + ":" + message);
        }
    }
}
