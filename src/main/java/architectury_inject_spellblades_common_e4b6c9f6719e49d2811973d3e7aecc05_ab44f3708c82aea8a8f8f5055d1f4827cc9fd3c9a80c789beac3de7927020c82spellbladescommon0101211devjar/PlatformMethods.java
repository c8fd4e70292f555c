/*
 * Returns a fixed platform name, "fabric", as the current target; nothing is detected at runtime.
 */
package architectury_inject_spellblades_common_e4b6c9f6719e49d2811973d3e7aecc05_ab44f3708c82aea8a8f8f5055d1f4827cc9fd3c9a80c789beac3de7927020c82spellbladescommon0101211devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
