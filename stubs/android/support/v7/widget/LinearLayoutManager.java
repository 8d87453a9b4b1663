// Stand-in for the support library's LinearLayoutManager.
package android.support.v7.widget;

import android.content.Context;

/**
 * Vertical list placement, which RecyclerView does itself.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Ignores the context and has no orientation, unlike the support library's vertical default.
     */
    public LinearLayoutManager(Context context) {
    }

    /** Scrolls so the row at position sits offset pixels below the top. */
    public void scrollToPositionWithOffset(int position, int offset) {
        if (recyclerView != null) {
            recyclerView.scrollToChild(position, offset);
        }
    }
}
