/*
 * Source of a wheel's strings: an item count and the text at each index.
 */
package com.samsung.fitness.widget;

public interface WheelAdapter
{

	public abstract int getItemCount();

	public abstract String getItem(int i);
}
