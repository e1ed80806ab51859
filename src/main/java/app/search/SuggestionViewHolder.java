/*
 * Row holder whose label is left null by the constructor and set later by
 * SuggestionAdapter.onCreateViewHolder.
 */
package app.search;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SuggestionViewHolder extends RecyclerView.ViewHolder {
    public TextView label;

    public SuggestionViewHolder(View view) {
        super(view);
    }
}
