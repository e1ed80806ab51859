/*
 * Holds a fixed query, mutable candidate and history lists, and a selected index that starts at
 * -1.
 */
package app.search;

import java.util.List;

public final class SuggestionState {
    public List candidates;
    public List history;
    public final String query;
    public int selectedIndex = -1;

    public SuggestionState(String query) {
        this.query = query;
    }
}
