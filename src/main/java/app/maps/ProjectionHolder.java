/*
 * Holds a MapHandle that is checked non-null at construction; the variant argument selects a
 * branch, and each branch stores the handle the same way.
 */
package app.maps;

import common.Preconditions;
import host.lifecycle.MapHandle;

public final class ProjectionHolder {
    public final MapHandle handle;

    public ProjectionHolder(MapHandle handle, int variant) {
        switch (variant) {
            case 1:
                Preconditions.checkNotNull(handle);
                this.handle = handle;
                return;
            default:
                Preconditions.checkNotNull(handle);
                this.handle = handle;
                return;
        }
    }
}
