/*
 * Exposes one shared instance of this ActivityComponentBuilder2 implementation through INSTANCE.
 */
package he;

public final class ActivityComponentImpl implements ActivityComponentBuilder2 {
    public static final ActivityComponentImpl INSTANCE = new ActivityComponentImpl();
}
