/*
 * Wraps a Context so its resources use the language saved under lang in the douar preferences,
 * falling back to Arabic for a missing or unknown code.
 */
package app.alert;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public abstract class LocaleHelper {
    /**
     * Code and native name pairs for the four supported languages, matching validCodes below.
     */
    public static final List LANGUAGES = CollectionsKt.listOf(new Pair[]{new Pair("ar", "العربية"), new Pair("fr", "Français"), new Pair("en", "English"), new Pair("es", "Español")});

    public static Context applyLocale(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        SharedPreferences p = base.getApplicationContext().getSharedPreferences("douar", 0);
        final String[] validCodes = {"ar", "fr", "en", "es"};
        final List listOfValidCodes = CollectionsKt.listOf(validCodes);
        String langCode = p.getString("lang", "ar");
        // Example: a stored de is not in the list and becomes ar, as does a null read.
        if (langCode == null || !listOfValidCodes.contains(langCode)) {
            langCode = "ar";
        }
        Locale locale = new Locale(langCode);
        String currentLanguage = base.getResources().getConfiguration().getLocales().get(0).getLanguage();
        // When the first configured locale already has this language the base context is returned
        // untouched.
        if (Intrinsics.areEqual(currentLanguage, locale.getLanguage()))
            return base;
        Configuration config = base.getResources().getConfiguration();
        Configuration newConfig = new Configuration(config);
        newConfig.setLocale(locale);
        // Layout direction follows the locale, so ar produces right-to-left layouts.
        newConfig.setLayoutDirection(locale);
        Context result = base.createConfigurationContext(newConfig);
        Intrinsics.checkNotNullExpressionValue(result, "createConfigurationContext(...)");
        return result;
    }
}
