// Stand-in for Crashlytics Answers (Fabric analytics): accepts events and sends nothing.
package com.crashlytics.android.answers;

public class Answers {
    private static final Answers INSTANCE = new Answers();

    public static Answers getInstance() {
        return INSTANCE;
    }

    /**
     * Drops the event; real Answers records and uploads it.
     */
    public void logCustom(CustomEvent event) {
    }
}
