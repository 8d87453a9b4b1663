// Stand-in for the support library's DrawerLayout.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds the content and, over it, drawers: children with a layout_gravity, hidden until opened.
 * A tap beside an open drawer closes it.
 */
public class DrawerLayout extends FrameLayout {

    private DrawerListener listener;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the listener told when a drawer opens or closes. */
    public void setDrawerListener(DrawerListener listener) {
        this.listener = listener;
    }

    /**
     * A gravity that matches no drawer is ignored here, where the library throws
     * IllegalArgumentException, and the drawer appears at once, with no slide.
     */
    public void openDrawer(int gravity) {
        show(drawer(gravity), true);
    }

    /** Closes the drawer at gravity. */
    public void closeDrawer(int gravity) {
        show(drawer(gravity), false);
    }

    /** Whether the drawer at gravity is open. */
    public boolean isDrawerOpen(int gravity) {
        View drawer = drawer(gravity);
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    private void show(View drawer, boolean open) {
        if (drawer == null || (drawer.getVisibility() == VISIBLE) == open) {
            return;
        }
        drawer.setVisibility(open ? VISIBLE : GONE);
        if (listener != null && open) {
            listener.onDrawerOpened(drawer);
        } else if (listener != null) {
            listener.onDrawerClosed(drawer);
        }
    }

    private View drawer(int gravity) {
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            int childGravity = ((LayoutParams) getChildAt(i).getLayoutParams()).gravity;
            if (childGravity != -1 && (Gravity.getAbsoluteGravity(childGravity, getLayoutDirection())
                    & Gravity.HORIZONTAL_GRAVITY_MASK) == side) {
                return getChildAt(i);
            }
        }
        return null;
    }

    @Override
    public void onViewAdded(View child) {
        if (((LayoutParams) child.getLayoutParams()).gravity != -1) {
            child.setVisibility(GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (((LayoutParams) child.getLayoutParams()).gravity != -1 && child.getVisibility() == VISIBLE
                        && (event.getX() < child.getLeft() || event.getX() >= child.getRight())) {
                    show(child, false);
                    return true;
                }
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    /** Told when a drawer opens or closes. */
    public interface DrawerListener {
        /**
         * The library's listener also has onDrawerSlide and onDrawerStateChanged; only opening and
         * closing are reported here.
         */
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }
}
