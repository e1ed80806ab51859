/*
 * Single-method contract that maps an input string to a SuggestionRequest.
 */
package app.search;

import requests.SuggestionRequest;

public interface SuggestionSource {
    SuggestionRequest fetch(String str);
}
