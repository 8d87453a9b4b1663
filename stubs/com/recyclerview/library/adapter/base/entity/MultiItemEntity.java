// Stand-in for the recycler adapter library's multi-type item.
package com.recyclerview.library.adapter.base.entity;

/**
 * A list item that tells which of an adapter's item types it is.
 */
public interface MultiItemEntity {

    int getItemType();
}
