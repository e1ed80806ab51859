/*
 * One list row: the value and strength texts that a card shows.
 */
package app.hilt.fragments

data class StrengthModel(val value: String, val strength: String)
