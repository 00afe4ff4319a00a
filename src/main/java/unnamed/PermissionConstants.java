package unnamed;

/**
 * Both strings are inlined into callers. The first is the package name plus
 * ".permission.C2D_MESSAGE".
 */
public final class PermissionConstants {

    /**
     * The app's own C2D_MESSAGE permission
     */

    public static final String c2dMessagePermission = "com.callaza.news.permission.C2D_MESSAGE";

    /**
     * The permission required to acquire WakeLock
     */

    public static final String wakeLockPermission = "android.permission.WAKE_LOCK";
}
