// Stand-in for the Fabric SDK: the kit set is never started here, so Fabric reports itself uninitialized.
package io.fabric.sdk.android;

public class Fabric {
    private Fabric() {
    }

    public static boolean isInitialized() {
        // Always false, unlike real Fabric once Fabric.with has run.
        return false;
    }
}
