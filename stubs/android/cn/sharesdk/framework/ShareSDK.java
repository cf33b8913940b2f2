// Stand-in for ShareSDK: hands out named platforms and keeps the last share made (no service is reached).
package cn.sharesdk.framework;

public class ShareSDK {

    static String lastShare;

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }

    /** The last share as "platform {field=value, ...}", or null. */
    public static String getLastShare() {
        return lastShare;
    }
}
