/*
 * Callback with one method that receives a suggestion string.
 */
package app.search;

public interface OnSuggestionClickListener {
    void onClick(String suggestion);
}
