/*
 * Holds UTF-8 as the message charset, in a class with no instances.
 */
package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CharsetConstants {

    public static final Charset MESSAGE_CHARSET = StandardCharsets.UTF_8;

    private CharsetConstants() {}
}
