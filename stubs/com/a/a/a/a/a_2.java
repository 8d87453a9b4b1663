// Stand-in for the quick-adapter library's multiple-item-type adapter.
package com.a.a.a.a;

import android.util.SparseIntArray;

import com.recyclerview.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Shows each item with the layout registered for its item type.
 */
public abstract class a_2<T extends MultiItemEntity> extends b_2<T> {

    private final SparseIntArray layouts = new SparseIntArray();

    public a_2(List<T> data) {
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
