/*
 * Eager singleton: instance and a shared Settings are both built when the class loads.
 */
package core.defaults;

public final class Defaults implements Provider2 {
    public static final Defaults instance = new Defaults();

    public static final Settings settings = new Settings();
}
