// Stand-in for the support library's RecyclerView.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Lays out one view per adapter position, top to bottom, and scrolls them by drag. Every notify
 * rebinds all positions, reusing the holder of a position while its view type stays the same.
 */
public class RecyclerView extends ViewGroup {

    private Adapter adapter;
    private LayoutManager layoutManager;
    private ArrayList<ViewHolder> holders = new ArrayList<>();
    private final ArrayList<OnItemTouchListener> itemListeners = new ArrayList<>();
    private final int touchSlop;
    private float lastY;
    private boolean dragging;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.views.remove(this);
        }
        this.adapter = adapter;
        holders = new ArrayList<>();
        if (adapter != null) {
            adapter.views.add(this);
        }
        rebuild();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /**
     * Unlike the support library, which accepts null here, a null layout manager throws; the
     * manager is only used for scrolling, never for placing rows.
     */
    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.recyclerView = this;
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    /** Adds a listener told of taps on rows and on their registered child views. */
    public void addOnItemTouchListener(OnItemTouchListener listener) {
        itemListeners.add(listener);
    }

    /** Removes a listener added with addOnItemTouchListener; null or any other listener changes nothing. */
    public void removeOnItemTouchListener(OnItemTouchListener listener) {
        itemListeners.remove(listener);
    }

    /** Tells the listeners of a tap; position is the adapter's own index for the row. */
    public void dispatchItemClick(View view, int position, boolean child) {
        for (OnItemTouchListener listener : itemListeners) {
            listener.onItemClick(this, view, position, child);
        }
    }

    void rebuild() {
        removeAllViews();
        ArrayList<ViewHolder> old = holders;
        holders = new ArrayList<>();
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            int type = adapter.getItemViewType(position);
            ViewHolder holder = position < old.size() && old.get(position).type == type
                    ? old.get(position) : adapter.onCreateViewHolder(this, type);
            holder.type = type;
            holder.position = position;
            holders.add(holder);
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    void scrollToChild(int position, int offset) {
        if (position >= 0 && position < getChildCount()) {
            scrollTo(0, getChildAt(position).getTop() - getPaddingTop() - offset);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // The support library's RecyclerView ignores scrollTo and only logs a warning; this stub
        // scrolls, clamped between the top and the last row's bottom.
        super.scrollTo(0, Math.max(0, Math.min(y, maxScroll())));
    }

    private int maxScroll() {
        int bottom = getChildCount() == 0 ? 0 : getChildAt(getChildCount() - 1).getBottom();
        return Math.max(0, bottom + getPaddingBottom() - getHeight());
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int height = getPaddingTop() + getPaddingBottom();
        int width = 0;
        int unbounded = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChildWithMargins(child, widthSpec, 0, unbounded, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            height += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize(height, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            y += lp.topMargin;
            child.layout(left, y, left + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            y += child.getMeasuredHeight() + lp.bottomMargin;
        }
        scrollTo(0, getScrollY());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(event.getY() - lastY) > touchSlop) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Drag only; there is no fling or nested scrolling as in the support library.
            scrollBy(0, (int) (lastY - event.getY()));
        }
        lastY = event.getY();
        return true;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // The support library asks the layout manager instead, and LinearLayoutManager gives
        // wrap-content width there, not match-parent.
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams lp) {
        return new MarginLayoutParams(lp);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams lp) {
        return lp instanceof MarginLayoutParams;
    }

    /** Gives the rows to show, makes a holder per view type and fills it per position. */
    public abstract static class Adapter<VH extends ViewHolder> {

        final ArrayList<RecyclerView> views = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        /**
         * Rebuilds at once; the support library schedules a relayout and also offers item-level
         * notify calls, which this stub lacks.
         */
        public final void notifyDataSetChanged() {
            for (RecyclerView view : views) {
                view.rebuild();
            }
        }
    }

    /** A row's view and the position and view type it was last bound at. */
    public static class ViewHolder {

        public final View itemView;
        int position = -1;
        int type;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The position this holder was last bound at. */
        public final int getAdapterPosition() {
            return position;
        }

        /** The view type this holder was made for. */
        public final int getItemViewType() {
            return type;
        }
    }

    /** Places the rows; scrolling to a position goes through it. */
    public static class LayoutManager {

        RecyclerView recyclerView;

        /** Scrolls so the row at position comes to the top. */
        public void scrollToPosition(int position) {
            if (recyclerView != null) {
                recyclerView.scrollToChild(position, 0);
            }
        }
    }

    /** Told of taps on a row (child false) or on one of its registered child views (child true). */
    public interface OnItemTouchListener {
        void onItemClick(RecyclerView parent, View view, int position, boolean child);
    }
}
