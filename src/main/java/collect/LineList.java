/*
 * A mutable string list filled with the given lines, in order.
 */
package collect;

import java.util.ArrayList;
import java.util.Arrays;

public final class LineList extends ArrayList<String> {

    public LineList(String... lines) {
        super(Arrays.asList(lines));
    }
}
