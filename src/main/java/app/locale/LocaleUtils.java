package app.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

import q.j.b.h;

public abstract class LocaleUtils {
    public static final Context wrapWithLocale(Context context, Locale newLocale) {
        Context wrappedContext;
        Locale currentLocale;
        h.e(context, "context");
        Resources resources = context.getResources();
        h.d(resources, "context.resources");
        Configuration configuration = resources.getConfiguration();
        h.d(configuration, "context.resources.configuration");
        // API 24 and later keep a locale list; older versions use the single locale field.
        if (Build.VERSION.SDK_INT >= 24) {
            currentLocale = configuration.getLocales().get(0);
            h.d(currentLocale, "configuration.locales.get(0)");
        } else {
            currentLocale = configuration.locale;
            h.d(currentLocale, "configuration.locale");
        }
        // If the locale is already the first one, the same context is returned and nothing is
        // changed.
        if (h.a(newLocale, currentLocale)) {
            return context;
        }
        try {
            // This changes the process-wide default locale, which later formatting calls will use.
            // It stays changed even if a later step throws.
            Locale.setDefault(newLocale);
            if (Build.VERSION.SDK_INT >= 24) {
                LocaleList localeList = new LocaleList(newLocale);
                LocaleList.setDefault(localeList);
            }
            Resources localeResources = context.getResources();
            h.d(localeResources, "resources");
            Configuration localeConfiguration = localeResources.getConfiguration();
            if (Build.VERSION.SDK_INT >= 24) {
                localeConfiguration.setLocales(new LocaleList(newLocale));
            } else {
                localeConfiguration.locale = newLocale;
            }
            h.d(localeConfiguration, "configuration");
            localeResources.updateConfiguration(localeConfiguration, localeResources.getDisplayMetrics());
            if (context.getApplicationContext() != context) {
                localeResources.updateConfiguration(localeConfiguration, localeResources.getDisplayMetrics());
            }
            wrappedContext = context.createConfigurationContext(localeConfiguration);
            h.d(wrappedContext, "context.createConfigurationContext(configuration)");
        } catch (Exception e) {
            wrappedContext = context;
        }
        return wrappedContext;
    }
}
