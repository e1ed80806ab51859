/*
 * Shows a list of suggestion strings in a RecyclerView, bolding each occurrence of the current
 * query and fading each row in as it is bound. Callers set suggestions and query directly through
 * the public fields. Nothing here notifies the RecyclerView, so a change appears only after the
 * caller triggers a refresh. Row clicks are handled by a ClickAction built from this adapter and
 * the row's holder.
 */
package app.search;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.R;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher.LauncherActivity;

import adapters.ClickAction;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SuggestionAdapter extends RecyclerView.Adapter {
    public final LauncherActivity activity;
    public final LayoutInflater inflater;
    /**
     * This is a raw list, and onBindViewHolder casts each element to String, so only strings may
     * be stored in it.
     */
    public List suggestions = new ArrayList<>();
    public final String logTag = "AutoCompleteAdapter";
    /**
     * A null or empty query turns highlighting off. The query is matched as is against the
     * lowercased suggestion, so it must already be lowercase for a match to be found.
     */
    public String query;

    public SuggestionAdapter(LauncherActivity launcherActivity) {
        this.activity = launcherActivity;
        this.inflater = LayoutInflater.from(launcherActivity);
    }

    public int getItemCount() {
        return this.suggestions.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SuggestionViewHolder suggestionViewHolder = (SuggestionViewHolder) viewHolder;
        String suggestion = (String) this.suggestions.get(i);
        Log.d(this.logTag, "onBindViewHolder suggestion: " + suggestion);
        CharSequence charSequence = suggestion;
        if (this.query != null && !this.query.isEmpty()) {
            // Bold every occurrence of the query in the suggestion
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(suggestion);
            String lowerCase = suggestion.toLowerCase(Locale.getDefault());
            // For example, "Speed speed" with query "speed" lowercases to "speed speed", and
            // matches at 0 and 6 bold the ranges 0–5 and 6–11. The search resumes after each
            // match, so overlapping matches are skipped: "aa" in "aaa" bolds only 0–2.
            for (int indexOf = lowerCase.indexOf(this.query); indexOf >= 0; indexOf = lowerCase.indexOf(this.query, indexOf + this.query.length())) {
                spannableStringBuilder.setSpan(new StyleSpan(1), indexOf, this.query.length() + indexOf, 33);
            }
            charSequence = spannableStringBuilder;
        }
        suggestionViewHolder.label.setText(charSequence);
        View itemView = suggestionViewHolder.itemView;
        // A new fade-in starts on every bind, so recycled rows fade in again when they scroll back
        // into view.
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(300L);
        itemView.startAnimation(animation);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing false leaves attaching the row to the RecyclerView.
        View inflate = this.inflater.inflate(R.layout.item_suggestion, viewGroup, false);
        SuggestionViewHolder suggestionViewHolder = new SuggestionViewHolder(inflate);
        // The label is set here because the holder's constructor leaves it null.
        suggestionViewHolder.label = (TextView) inflate.findViewById(R.id.suggestionTextView);
        inflate.setOnClickListener(new ClickAction(10, this, suggestionViewHolder));
        return suggestionViewHolder;
    }
}
