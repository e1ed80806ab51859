/*
 * Static wrappers around platform locale and pointer-icon APIs: they build LocaleList and
 * LocaleSpan values, compare a LocaleList with another object, and fetch system pointer icons for
 * a context.
 */
package app.launcher.database;

import android.content.Context;
import android.os.LocaleList;
import android.text.style.LocaleSpan;
import android.view.PointerIcon;

import java.util.Locale;

public abstract class LocaleAndPointerHelper {

    public static boolean matchesLocaleList(Object other, LocaleList localeList) {
        // equals is called on localeList, so it must be non-null, while a null other simply yields
        // false.
        return localeList.equals(other);
    }

    public static LocaleList createLocaleList(Locale[] locales) {
        // The platform constructor throws on a null entry or on repeated locales.
        return new LocaleList(locales);
    }

    public static LocaleSpan createLocaleSpan(LocaleList localeList) {

        return new LocaleSpan(localeList);
    }

    /**
     * The icon type comes first here, the reverse of getSystemIcon's own order.
     */
    public static PointerIcon getSystemPointerIcon(int iconType, Context context) {
        return PointerIcon.getSystemIcon(context, iconType);
    }

    // 1000 is the arrow pointer type.
    public static PointerIcon getDefaultPointerIcon(Context context) {
        return PointerIcon.getSystemIcon(context, 1000);
    }
}
