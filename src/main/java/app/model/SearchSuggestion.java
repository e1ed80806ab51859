/*
 * Serializable value for one search suggestion: text and locale are fixed at construction, while
 * displayText starts null and may be set later.
 */
package app.model;

import java.io.Serializable;

public final class SearchSuggestion implements Serializable {
    public String displayText;
    public final String locale;
    public final String text;

    public SearchSuggestion(String text, String locale) {
        this.text = text;
        this.locale = locale;
        this.displayText = null;
    }
}
