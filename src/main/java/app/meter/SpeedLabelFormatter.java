/*
 * Acts as a Kotlin two-argument function that turns a gauge tick index into a label string. The
 * mode fixed at construction picks a branch, but all three branches map indices the same way.
 * Indices 0 to 9 give 0 and then steps of 12k up to 108k, and any other index gives "120k". Both
 * arguments must be Number instances: a non-Number throws ClassCastException and null throws
 * NullPointerException.
 */
package app.meter;

public final class SpeedLabelFormatter implements kotlin.jvm.functions.Function2 {

    /**
     * Chooses the branch in invoke; 0, 1 and every other value currently give identical output.
     */
    public final int mode;

    public SpeedLabelFormatter(int mode) {
        this.mode = mode;
    }

    // Maps a gauge tick index to its label; the float argument is read but unused.
    @Override
    public final Object invoke(Object o1, Object o2) {
        // Modes other than 0 and 1 take the default branch rather than failing.
        switch (mode) {
            case 0: {
                // intValue truncates toward zero, so a tick of 3.7 becomes 3 and yields "36k",
                // while -0.5 becomes 0 and yields "0".
                int step = ((Number) o1).intValue();
                ((Number) o2).floatValue();
                String value;
                // Each case is the index times 12, with a trailing k for nonzero values: index 7
                // gives 84, so "84k".
                switch (step) {
                    case 0: {
                        value = "0";
                        break;
                    }
                    case 1: {
                        value = "12k";
                        break;
                    }
                    case 2: {
                        value = "24k";
                        break;
                    }
                    case 3: {
                        value = "36k";
                        break;
                    }
                    case 4: {
                        value = "48k";
                        break;
                    }
                    case 5: {
                        value = "60k";
                        break;
                    }
                    case 6: {
                        value = "72k";
                        break;
                    }
                    case 7: {
                        value = "84k";
                        break;
                    }
                    case 8: {
                        value = "96k";
                        break;
                    }
                    case 9: {
                        value = "108k";
                        break;
                    }
                    // Catches index 10 and above, and also every negative index, so -1 yields
                    // "120k" rather than "0".
                    default: {
                        value = "120k";
                    }
                }
                return value;
            }

            case 1: {
                // Same truncation as mode 0, so a Float tick of 9.9 lands on 9 and returns "108k".
                int step = ((Number) o1).intValue();
                ((Number) o2).floatValue();
                String value;
                switch (step) {
                    case 0: {
                        value = "0";
                        break;
                    }
                    case 1: {
                        value = "12k";
                        break;
                    }
                    case 2: {
                        value = "24k";
                        break;
                    }
                    case 3: {
                        value = "36k";
                        break;
                    }
                    case 4: {
                        value = "48k";
                        break;
                    }
                    case 5: {
                        value = "60k";
                        break;
                    }
                    case 6: {
                        value = "72k";
                        break;
                    }
                    case 7: {
                        value = "84k";
                        break;
                    }
                    case 8: {
                        value = "96k";
                        break;
                    }
                    case 9: {
                        value = "108k";
                        break;
                    }
                    // Reached for anything outside 0 to 9, which gives this branch a top label of
                    // "120k" for out-of-range input.
                    default: {
                        value = "120k";
                    }
                }
                return value;
            }

            default: {
                // The default mode applies the same cast, so a String argument throws
                // ClassCastException here just as in the other branches.
                int step = ((Number) o1).intValue();
                ((Number) o2).floatValue();
                String value;
                switch (step) {
                    case 0: {
                        value = "0";
                        break;
                    }
                    case 1: {
                        value = "12k";
                        break;
                    }
                    case 2: {
                        value = "24k";
                        break;
                    }
                    case 3: {
                        value = "36k";
                        break;
                    }
                    case 4: {
                        value = "48k";
                        break;
                    }
                    case 5: {
                        value = "60k";
                        break;
                    }
                    case 6: {
                        value = "72k";
                        break;
                    }
                    case 7: {
                        value = "84k";
                        break;
                    }
                    case 8: {
                        value = "96k";
                        break;
                    }
                    case 9: {
                        value = "108k";
                        break;
                    }
                    // The upper bound falls outside the table: index 10, the last tick of an
                    // eleven-tick gauge, and index 50 both return "120k".
                    default: {
                        value = "120k";
                    }
                }
                // The result is always a non-null String, returned as Object to satisfy the
                // Function2 signature.
                return value;
            }
        }
    }
}
