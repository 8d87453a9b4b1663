// Stand-in for the quick-adapter library's multiple-item-type adapter.
package com.recyclerview.library.adapter.base;

import android.util.SparseIntArray;

import com.recyclerview.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Shows each item with the layout registered for its item type.
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity> extends BaseQuickAdapter<T> {

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(0, data);
    }

    /** Shows items of this type with this layout. */
    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    int itemType(int index) {
        return getData().get(index).getItemType();
    }

    @Override
    int layout(int type) {
        return layouts.get(type);
    }
}
