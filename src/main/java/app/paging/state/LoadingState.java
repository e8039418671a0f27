/*
 * Stateless pagination state: every LoadingState equals any other, hashCode is
 * Boolean.hashCode(false), i.e. 1237, and INSTANCE serves as the shared value.
 */
package app.paging.state;

import com.bumptech.glide.e;

/**
 * Started loading.
 */
public final class LoadingState extends e {

    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final boolean equals(Object o) {
        if (o instanceof LoadingState) {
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
        return "Loading(endOfPaginationReached=false)";
    }
}
