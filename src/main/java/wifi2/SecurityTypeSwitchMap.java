/*
 * Builds a table, sized to SecurityType's value count, that maps slots 0 to 4 to case numbers 1 to
 * 5 for switch statements over that enum.
 */
package wifi2;

public abstract class SecurityTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SecurityType.values().length];
        try {
            io.sentry.hints.e companion = SecurityType.Companion;
            // Each assignment is wrapped in a NoSuchFieldError catch, so a slot whose assignment
            // fails stays 0 and falls to the default branch.
            mapping[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            io.sentry.hints.e companion = SecurityType.Companion;
            mapping[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            io.sentry.hints.e companion = SecurityType.Companion;
            mapping[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            io.sentry.hints.e companion = SecurityType.Companion;
            mapping[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            io.sentry.hints.e companion = SecurityType.Companion;
            mapping[4] = 5;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
