/*
 * Joins the string forms of any items with one fixed separator.
 */
package text;

import java.util.StringJoiner;

public final class LineJoiner {

    private final String separator;

    public LineJoiner(String separator) {
        this.separator = separator;
    }

    /**
     * Uses String.valueOf, so a null part becomes "null"; no parts give "". With "\r\n", the parts
     * a and b give "a\r\nb".
     */
    public String join(Iterable<?> parts) {
        StringJoiner joiner = new StringJoiner(separator);
        for (Object part : parts) {
            joiner.add(String.valueOf(part));
        }
        return joiner.toString();
    }
}
