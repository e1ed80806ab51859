/*
 * Declares an empty final class with no fields or methods.
 */
package app.meter;

public final class ReservedMarkerA {
}
