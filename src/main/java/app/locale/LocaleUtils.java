/*
 * Switches a context to a given locale and returns a context whose resources use it. The current
 * first locale is read from the configuration, and an equal locale returns the input context
 * untouched. Otherwise the process-wide default locale and the context's and the application's
 * resource configurations are updated, and a new configuration context is built from them. Any
 * exception falls back to returning the input context.
 */
package app.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public abstract class LocaleUtils {
    public static final Context wrapWithLocale(Context context, Locale newLocale) {
        Context wrappedContext;
        Locale currentLocale;
        Intrinsics.checkNotNullParameter(context, "context");
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        Configuration configuration = resources.getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "context.resources.configuration");
        // API 24 and above keep a list of locales, and only its first entry is compared.
        if (Build.VERSION.SDK_INT >= 24) {
            currentLocale = configuration.getLocales().get(0);
            Intrinsics.checkNotNullExpressionValue(currentLocale, "configuration.locales.get(0)");
        } else {
            currentLocale = configuration.locale;
            Intrinsics.checkNotNullExpressionValue(currentLocale, "configuration.locale");
        }
        // Comparison uses Locale equality, so en_US against en counts as different and goes on to
        // the switch.
        if (Intrinsics.areEqual(newLocale, currentLocale)) {
            return context;
        }
        try {
            // A null locale makes this call throw, which the catch turns into returning the
            // unchanged context.
            Locale.setDefault(newLocale);
            if (Build.VERSION.SDK_INT >= 24) {
                LocaleList localeList = new LocaleList(newLocale);
                LocaleList.setDefault(localeList);
            }
            Resources localeResources = context.getResources();
            Intrinsics.checkNotNullExpressionValue(localeResources, "resources");
            Configuration localeConfiguration = localeResources.getConfiguration();
            if (Build.VERSION.SDK_INT >= 24) {
                localeConfiguration.setLocales(new LocaleList(newLocale));
            } else {
                localeConfiguration.locale = newLocale;
            }
            Intrinsics.checkNotNullExpressionValue(localeConfiguration, "configuration");
            localeResources.updateConfiguration(localeConfiguration, localeResources.getDisplayMetrics());
            // The application context has its own resources, so it is updated too unless the input
            // already is that context.
            if (context.getApplicationContext() != context) {
                Resources appResources = context.getApplicationContext().getResources();
                appResources.updateConfiguration(localeConfiguration, appResources.getDisplayMetrics());
            }
            wrappedContext = context.createConfigurationContext(localeConfiguration);
            Intrinsics.checkNotNullExpressionValue(wrappedContext, "context.createConfigurationContext(configuration)");
        } catch (Exception e) {
            wrappedContext = context;
        }
        return wrappedContext;
    }
}
