/*
 * Lets DiffUtil compare string lists by value. Equal text means the same item with unchanged
 * contents, so edited text counts as a removal plus an insertion.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.core.adapters;

import androidx.recyclerview.widget.DiffUtil;

public final class StringDiffCallback extends DiffUtil.ItemCallback<String> {
    public static final StringDiffCallback INSTANCE = new StringDiffCallback();

    @Override
    public boolean areItemsTheSame(String oldItem, String newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(String oldItem, String newItem) {
        return oldItem.equals(newItem);
    }
}
