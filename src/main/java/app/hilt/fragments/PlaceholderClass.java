/*
 * Declares an empty final class with no fields, methods or state.
 */
package app.hilt.fragments;

public final class PlaceholderClass {
}
