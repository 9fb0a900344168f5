// Stand-in for the B4A runtime's ServiceHelper: this app has no starter service to wait for, so the
// activities go on at once.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        /** True when the starter service is ready and the caller goes on by itself. */
        public static boolean startFromActivity(BA processBA, Runnable whenReady, boolean dontWait) {
            // Always true, so whenReady never runs in this stub, unlike the B4A runtime, which can
            // return false and run whenReady once the starter service is up.
            return true;
        }
    }
}
