/*
 * Switches a context to a requested locale. It sets the JVM default and, on Android N and later,
 * the LocaleList default. It then updates the resources configuration of the context and its
 * application context, and returns a configuration context built from that configuration.
 */
package app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;
import java.util.Objects;

public abstract class LocaleHelper 
{
    /**
     * Returns a context whose resources use the given locale and makes that locale the default.
     * The original context is returned when it already uses the locale or when switching fails.
     */
    public static final Context createLocalizedContext(Context context, Locale locale)
    {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        // Android N allows several locales per configuration, so the first one counts as current;
        // older versions only have the single locale field.
        Locale currentLocale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? configuration.getLocales().get(0) : configuration.locale;
        if (Objects.equals(locale, currentLocale)) {
          return context;
        } else {
          try {
            Locale.setDefault(locale);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
              LocaleList.setDefault(new LocaleList(new Locale[]{locale}));
            }

            Resources res = context.getResources();
            Resources resources1 = res;
            Configuration config1 = res.getConfiguration();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
              Configuration config = config1;
              config.setLocales(new LocaleList(new Locale[]{locale}));
              config1 = config;
            } else {
              config1.locale = locale;
            }

            Configuration config2 = config1;
            resources1.updateConfiguration(config2, resources1.getDisplayMetrics());
            // The application context's resources are updated as well when that context differs,
            // so lookups through either one use the new locale.
            if ((context.getApplicationContext() != context)) {
              Resources appResources = context.getApplicationContext().getResources();
              appResources.updateConfiguration(config2, appResources.getDisplayMetrics());
            }

            context = context.createConfigurationContext(config1);
          } catch (Exception e) {

          }
          // If any step throws, the caller's context is returned, but defaults already set before
          // the failure stay changed.
          return  context;
      }
    }
}
