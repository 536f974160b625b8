package com.contrarywind.adapter;

/**
 * Unlike contrarywind's WheelAdapter, this stub declares no indexOf method.
 */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
