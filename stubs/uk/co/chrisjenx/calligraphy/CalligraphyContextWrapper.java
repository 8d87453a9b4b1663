// Stand-in for Calligraphy's CalligraphyContextWrapper: its LayoutInflater gives inflated TextViews their asset font.
package uk.co.chrisjenx.calligraphy;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalligraphyContextWrapper extends ContextWrapper implements LayoutInflater.Factory2 {

    private static final String[] PREFIXES = {"android.widget.", "android.webkit.", "android.app.", "android.view."};
    private static final Map<String, Typeface> FONTS = new HashMap<>();

    private LayoutInflater inflater;

    CalligraphyContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context base) {
        return new CalligraphyContextWrapper(base);
    }

    /** The inflater, and the clones that activities make of it, create views through this wrapper. */
    @Override
    public Object getSystemService(String name) {
        if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
            return super.getSystemService(name);
        }
        if (inflater == null) {
            inflater = LayoutInflater.from(getBaseContext()).cloneInContext(this);
            inflater.setFactory2(this);
        }
        return inflater;
    }

    /** Creates the view and sets its font; returns null for tags that are not views (fragment). */
    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        View view = null;
        for (String prefix : name.indexOf('.') < 0 ? PREFIXES : new String[]{null}) {
            try {
                view = inflater.createView(context, name, prefix, attrs);
                break;
            } catch (ClassNotFoundException e) {
                // try the next package
            }
        }
        if (view instanceof TextView) {
            String path = CalligraphyConfig.config.fontPath;
            // Only the view's own attribute is read in this stub, unlike Calligraphy, which also
            // looks in the view's style, its text appearance and the theme before falling back to
            // the default font.
            if (CalligraphyConfig.config.fontAttrId != 0) {
                TypedArray values = context.obtainStyledAttributes(attrs, new int[]{CalligraphyConfig.config.fontAttrId});
                if (values.getString(0) != null) {
                    path = values.getString(0);
                }
                values.recycle();
            }
            ((TextView) view).setTypeface(font(path));
        }
        return view;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
    }

    private Typeface font(String path) {
        Typeface font = FONTS.get(path);
        if (font == null) {
            font = Typeface.createFromAsset(getAssets(), path);
            FONTS.put(path, font);
        }
        return font;
    }
}
