/*
 * Picks one platform implementation at class load and shares it as IMPL; a null SDK version falls
 * through to the modern implementation.
 */
package platform.compat;

import device.DeviceInfo;
import modern.ModernPlatformImpl;

public abstract class PlatformSupport {
    /**
     * Versions below 34 use the legacy implementation.
     */
    public static final PlatformImpl IMPL =
        (DeviceInfo.sdkVersion != null && DeviceInfo.sdkVersion < 34) ? (new LegacyPlatformImpl()) : (new ModernPlatformImpl());

    public PlatformSupport() {}

    public PlatformSupport(int i) {}
}
