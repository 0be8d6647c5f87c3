/*
 * Turns a nullable Float into display text without trailing zeros, first logging the value beside
 * its locale-formatted form.
 */
package app.recyclerview;

import android.util.Log;

import java.util.Arrays;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class StringUtils {
    public static final String formatFloat(Float f) {
        StringBuilder builder = new StringBuilder("format: value = ");
        builder.append(String.valueOf(f));
        builder.append(" and String.format = ");
        // For the log only, null is formatted as 0; the %1$,f pattern uses the default locale,
        // with grouping and six decimals.
        Object[] objArr = {Float.valueOf(f != null ? f.floatValue() : 0.0f)};
        String format = String.format("%1$,f", Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        builder.append(format);
        Log.i("StringUtils", builder.toString());
        // A null Float becomes the text "null", which has no dot and is returned as it is.
        String valueOf = String.valueOf(f);
        if (valueOf.length() == 0) {
            return valueOf;
        }
        String z2 = StringsKt.replace(valueOf, ",", ".", false);
        // Values with no dot, or in exponent form such as 1.0E10, come back untrimmed, and it is
        // the original text that is returned, not the comma-replaced copy.
        if (StringsKt.indexOf(z2, ".", 0, false) < 0 || StringsKt.indexOf(z2, "E", 0, false) >= 0) {
            return valueOf;
        }
        // Drop trailing zeros, then a trailing decimal point
        Intrinsics.checkNotNullParameter("0*$", "pattern");
        Pattern compile = Pattern.compile("0*$");
        Intrinsics.checkNotNullExpressionValue(compile, "Pattern.compile(pattern)");
        Intrinsics.checkNotNullParameter(compile, "nativePattern");
        Intrinsics.checkNotNullParameter(z2, "input");
        Intrinsics.checkNotNullParameter("", "replacement");
        String replaceAll = compile.matcher(z2).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        Intrinsics.checkNotNullParameter("\\.$", "pattern");
        Pattern compile2 = Pattern.compile("\\.$");
        Intrinsics.checkNotNullExpressionValue(compile2, "Pattern.compile(pattern)");
        Intrinsics.checkNotNullParameter(compile2, "nativePattern");
        Intrinsics.checkNotNullParameter(replaceAll, "input");
        Intrinsics.checkNotNullParameter("", "replacement");
        String replaceAll2 = compile2.matcher(replaceAll).replaceAll("");
        // Examples: 12.5 stays 12.5, and 3.0 becomes 3. and then 3.
        Intrinsics.checkNotNullExpressionValue(replaceAll2, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        return replaceAll2;
    }
}
