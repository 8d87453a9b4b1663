/*
 * Wraps any object with an int item type and a spanSize for a multi-type list adapter, exposing
 * the type through MultiItemEntity.
 */
package com.belvilin.android.se.models;

import com.recyclerview.library.adapter.base.entity.MultiItemEntity;

public class ComplaintMultipleItem<T> implements MultiItemEntity
{
    /**
     * The constants are distinct values from 1 to 11, with none at 0. The no-argument constructor
     * therefore leaves itemType matching no constant until setItemType is called.
     */
    public static final int BTR_SEARCH_BAR = 10;

    public static final int BTR_SPARE_PART = 11;

    public static final int DEFECTIVE_SEARCH_BAR = 9;

    public static final int FETCH_IMAGES = 7;

    public static final int HEADER = 1;

    public static final int LOWER_IMAGE = 3;

    public static final int SEARCH_BAR = 4;

    public static final int SIGNATURE = 6;

    public static final int SPARE_PART = 5;

    public static final int UPPER_IMAGE = 2;

    public static final int USABLE_SEARCH_BAR = 8;

    private int itemType;

    private T object;

    private int spanSize;

    public ComplaintMultipleItem()
    {

    }

    /**
     * Creates an item with no object, so getObject returns null.
     */
    public ComplaintMultipleItem(int itemType, int spanSize)
    {
        this.itemType = itemType;
        this.spanSize = spanSize;
    }

    /**
     * This constructor leaves spanSize at 0, so a caller that needs a span must call setSpanSize.
     */
    public ComplaintMultipleItem(T object, int itemType)
    {
        this.object = object;
        this.itemType = itemType;
    }

    @Override
    public int getItemType()
    {
        return this.itemType;
    }

    public T getObject()
    {
        return this.object;
    }

    public int getSpanSize()
    {
        return this.spanSize;
    }

    public void setItemType(int itemType)
    {
        this.itemType = itemType;
    }

    public void setObject(T object)
    {
        this.object = object;
    }

    public void setSpanSize(int spanSize)
    {
        this.spanSize = spanSize;
    }
}
