// Stand-in for MaterialSearchView: a search bar over a suggestions list, opened from a menu item.
package com.miguelcatalan.materialsearchview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.miguelcatalan.materialsearchview.utils.AnimationUtil;

public class MaterialSearchView extends FrameLayout {

    public interface OnQueryTextListener {
        /** The query text changed. */
        boolean onQueryTextChange(String newText);

        /** The query was submitted. */
        boolean onQueryTextSubmit(String query);
    }

    /** Told when the search opens and closes. */
    public interface SearchViewListener {
        void onSearchViewShown();

        void onSearchViewClosed();
    }

    private final EditText query;
    private final ListView suggestions;
    private boolean open;
    private OnQueryTextListener queryListener;
    private SearchViewListener searchViewListener;

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView back = new TextView(context);
        back.setText("\u2190");
        back.setTextSize(24);
        back.setOnClickListener(v -> closeSearch());
        query = new EditText(context);
        query.setSingleLine();
        query.setHint("Search");
        query.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The listener is called with no null check, so typing before
                // setOnQueryTextListener throws here, while MaterialSearchView skips a missing
                // listener.
                queryListener.onQueryTextChange(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        query.setOnEditorActionListener((v, actionId, event) -> {
            // The listener's return value is ignored and the search stays open, unlike
            // MaterialSearchView, which closes the search and clears the query when the listener
            // is missing or returns false.
            queryListener.onQueryTextSubmit(v.getText().toString());
            hideKeyboard();
            return true;
        });
        LinearLayout bar = new LinearLayout(context);
        bar.addView(back);
        bar.addView(query, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        suggestions = new ListView(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackgroundColor(Color.WHITE);
        column.addView(bar);
        column.addView(suggestions);
        addView(column);
        setVisibility(GONE);
    }

    /** A click on item opens the search. */
    public void setMenuItem(MenuItem item) {
        item.setOnMenuItemClickListener(menuItem -> {
            showSearch();
            return true;
        });
    }

    public void setAdapter(ListAdapter adapter) {
        suggestions.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        suggestions.setOnItemClickListener(listener);
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        queryListener = listener;
    }

    public void setOnSearchViewListener(SearchViewListener listener) {
        searchViewListener = listener;
    }

    /** True while the search is open. */
    public boolean isSearchOpen() {
        return open;
    }

    /** Closes the search, clearing its query. */
    public void closeSearch() {
        // This runs and calls the listener even when the search is already closed, unlike
        // MaterialSearchView, which returns at once if the search is not open.
        open = false;
        query.setText(null);
        hideKeyboard();
        setVisibility(GONE);
        searchViewListener.onSearchViewClosed();
    }

    private void showSearch() {
        open = true;
        AnimationUtil.fadeInView(this, AnimationUtil.ANIMATION_DURATION_SHORT, null);
        query.requestFocus();
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(query, 0);
        searchViewListener.onSearchViewShown();
    }

    private void hideKeyboard() {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindowToken(), 0);
    }
}
