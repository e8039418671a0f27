/*
 * Same pattern as LoadingState: any NoneState equals another and hashCode is also 1237, so the two
 * states share hash buckets but never compare equal.
 */
package app.paging.state;

import com.bumptech.glide.e;

public final class NoneState extends e {

    public static final NoneState INSTANCE = new NoneState();

    @Override
    public final boolean equals(Object o) {
        if (o instanceof NoneState) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "None(endOfPaginationReached=false)";
    }
}
