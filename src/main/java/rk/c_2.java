package rk;

import dagger.internal.Preconditions;

/** R8's name for dagger's Preconditions, as the checked-in factories call it. */
public final class c_2 {
    private c_2() {
    }

    public static <T> T c(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }
}
