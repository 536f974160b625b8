package util;

import java.util.Objects;

public final class Checks {

    /** Returns {@code reference}; throws NullPointerException if it is null. */
    public static <T> T checkNotNull(T reference) {
        return Objects.requireNonNull(reference);
    }

    private Checks() {}
}
