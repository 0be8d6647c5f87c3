/*
 * Holds mutable, process-wide static defaults for language, app version, OS code and device type.
 */
package app.api;

public abstract class AppDefaults {
    public static String defaultLang = "rus";
    public static String defaultVersion = "1.01";
    public static String defaultOs = "1";
    public static String defaultDeviceType = "Android";
}
