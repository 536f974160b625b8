// Stand-in for the app framework's AESUtil (stark.common.basic is not served by any registry).
// It passes text through unchanged and decodes nothing: the assets that the app ships are its own
// plain data.
package stark.common.basic.utils;

public class AESUtil {
    public static String encrypt(String text) {
        return text;
    }

    public static String decrypt(String text) {
        return text;
    }
}
