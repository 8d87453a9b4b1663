// Stand-in for the quick-adapter library's base adapter.
package com.recyclerview.library.adapter.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.List;

/**
 * Shows a list of items, one row each from a layout, after optional header views and before
 * optional footer views. An empty view stands in for the rows while the list is empty. With
 * load-more on, a loading row follows once a page of items is shown; binding it asks the
 * listener for the next page, once the caller's current changes are done.
 */
public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    private static final int HEADER = -1;
    private static final int EMPTY = -2;
    private static final int FOOTER = -3;
    private static final int LOADING = -4;

    /** The context of the list, set once it makes its first row. */
    public Context mContext;
    private final int layoutResId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<T> data;
    private LinearLayout headers;
    private LinearLayout footers;
    private FrameLayout empty;
    private RequestLoadMoreListener loadMoreListener;
    private int pageSize;
    private boolean loading;
    private boolean loadEnded;
    private boolean animate;
    private int lastAnimated = -1;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data;
    }

    /** Fills the row's views from the item. */
    protected abstract void convert(BaseViewHolder helper, Object item);

    int itemType(int index) {
        return 0;
    }

    int layout(int type) {
        return layoutResId;
    }

    private int headerRows() {
        return headers != null && headers.getChildCount() > 0 ? 1 : 0;
    }

    private int footerRows() {
        return footers != null && footers.getChildCount() > 0 ? 1 : 0;
    }

    private boolean emptyShown() {
        return empty != null && data.isEmpty();
    }

    private int itemRows() {
        return emptyShown() ? 1 : data.size();
    }

    private boolean loadMoreShown() {
        return loadMoreListener != null && pageSize > 0 && !loadEnded && data.size() >= pageSize;
    }

    @Override
    public int getItemCount() {
        return headerRows() + itemRows() + footerRows() + (loadMoreShown() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        int index = position - headerRows();
        if (index < 0) {
            return HEADER;
        }
        if (index < itemRows()) {
            return emptyShown() ? EMPTY : itemType(index);
        }
        return index - itemRows() < footerRows() ? FOOTER : LOADING;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == HEADER) {
            return new BaseViewHolder(headers);
        } else if (viewType == EMPTY) {
            return new BaseViewHolder(empty);
        } else if (viewType == FOOTER) {
            return new BaseViewHolder(footers);
        } else if (viewType == LOADING) {
            return new BaseViewHolder(new ProgressBar(mContext));
        }
        final BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(mContext).inflate(layout(viewType), parent, false));
        holder.adapter = this;
        holder.itemView.setOnClickListener(v -> click(holder, v, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == LOADING && !loading) {
            loading = true;
            handler.post(this::loadMore);
        }
        if (type < 0) {
            return;
        }
        int index = position - headerRows();
        convert(holder, data.get(index));
        if (animate && index > lastAnimated) {
            lastAnimated = index;
            holder.itemView.setAlpha(0f);
            holder.itemView.animate().alpha(1f).setDuration(300);
        }
    }

    private void loadMore() {
        if (loadMoreShown()) {
            loadMoreListener.onLoadMoreRequested();
        } else {
            loading = false;
        }
    }

    void click(BaseViewHolder holder, View view, boolean child) {
        ((RecyclerView) holder.itemView.getParent()).dispatchItemClick(view, holder.getAdapterPosition() - headerRows(), child);
    }

    private static LinearLayout add(LinearLayout column, View view) {
        if (column == null) {
            column = new LinearLayout(view.getContext());
            column.setOrientation(LinearLayout.VERTICAL);
        }
        column.addView(view);
        return column;
    }

    /** Fades each row in the first time it is shown. */
    public void openLoadAnimation() {
        animate = true;
    }

    /** Sets the listener asked for the next page. */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** Turns load-more on for pages of pageSize items. */
    public void openLoadMore(int pageSize) {
        this.pageSize = pageSize;
    }

    /** There are no more pages: the loading row goes. */
    public void loadComplete() {
        loadEnded = true;
        notifyDataSetChanged();
    }

    /** Adds a header view above the items. */
    public void addHeaderView(View header) {
        headers = add(headers, header);
        notifyDataSetChanged();
    }

    /** Adds a footer view below the items. */
    public void addFooterView(View footer) {
        footers = add(footers, footer);
        notifyDataSetChanged();
    }

    /** Removes every footer view. */
    public void removeAllFooterView() {
        if (footers != null) {
            footers.removeAllViews();
        }
        notifyDataSetChanged();
    }

    /** Sets the view shown in place of the items while there are none. */
    public void setEmptyView(View emptyView) {
        if (empty == null) {
            empty = new FrameLayout(emptyView.getContext());
        }
        empty.removeAllViews();
        empty.addView(emptyView);
        notifyDataSetChanged();
    }

    /** The items, the same list the adapter shows. */
    public List<T> getData() {
        return data;
    }

    /** Appends items, ending a pending load. */
    public void addData(List<T> items) {
        data.addAll(items);
        loading = false;
        // Every row is rebound, while the library notifies only the inserted range.
        notifyDataSetChanged();
    }

    /** Shows these items instead, with load-more open again. */
    public void setNewData(List<T> items) {
        data = items;
        loading = false;
        loadEnded = false;
        notifyDataSetChanged();
    }

    /** Removes the item at index. */
    public void remove(int index) {
        data.remove(index);
        // Every row is rebound, while the library notifies only the removed position, shifted past
        // the header row, so no removal animation plays here.
        notifyDataSetChanged();
    }

}
