/*
 * Holds one constant flag, debugEnabled, set to false.
 */
package unnamed;

public final class FeatureFlags {

    public static final boolean debugEnabled = false;
}
