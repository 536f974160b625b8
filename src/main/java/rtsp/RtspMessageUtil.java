/*
 * Holds the RTSP method name OPTIONS, in a class whose private constructor prevents instances.
 */
package rtsp;

public final class RtspMessageUtil {

    public static final String METHOD_OPTIONS = "OPTIONS";

    private RtspMessageUtil() {}
}
