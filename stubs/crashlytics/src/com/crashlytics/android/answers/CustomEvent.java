// Stand-in for Crashlytics Answers (Fabric analytics): a custom event, which is never sent.
package com.crashlytics.android.answers;

public class CustomEvent {
    /**
     * Ignores the name, which the real CustomEvent keeps.
     */
    public CustomEvent(String eventName) {
    }
}
