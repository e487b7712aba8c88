package com.selbedex.android.core.ui.view.pickerview.adapter;

/**
 * Supplies the items shown by a wheel, addressed by position.
 */
public interface WheelAdapter<T> {

    /**
     * get item count
     * @return number of items
     */
    int getItemsCount();

    /**
     * get item
     * @param index index
     * @return items item
     */
    T getItem(int index);

    /**
     * Returns the position of the given item among this adapter's items.
     */
    int indexOf(T o);
}
