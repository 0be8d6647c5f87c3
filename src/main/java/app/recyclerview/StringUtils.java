package app.recyclerview;

import android.util.Log;

import java.util.Arrays;
import java.util.regex.Pattern;

import q.j.b.h;
import q.o.d;

public abstract class StringUtils {
    /**
     * Returns the shortest decimal text for a Float, so 2.50 becomes "2.5" and 3.0 becomes "3". A
     * null value gives "null", and exponent forms such as 1.0E10 are left as they are.
     */
    public static final String formatFloat(Float f) {
        StringBuilder builder = new StringBuilder("format: value = ");
        builder.append(String.valueOf(f));
        builder.append(" and String.format = ");
        // The formatted value is only logged. A null value is logged as 0.
        Object[] objArr = {Float.valueOf(f != null ? f.floatValue() : 0.0f)};
        String format = String.format("%1$,f", Arrays.copyOf(objArr, objArr.length));
        h.d(format, "java.lang.String.format(format, *args)");
        builder.append(format);
        Log.i("StringUtils", builder.toString());
        String valueOf = String.valueOf(f);
        if (valueOf.length() == 0) {
            return valueOf;
        }
        // Commas become dots first. Text without a dot is returned unchanged.
        String z2 = d.z(valueOf, ",", ".", false, 4);
        if (d.n(z2, ".", 0, false, 6) < 0) {
            return valueOf;
        }
        // Drop trailing zeros, then a trailing decimal point
        h.e("0*$", "pattern");
        Pattern compile = Pattern.compile("0*$");
        h.d(compile, "Pattern.compile(pattern)");
        h.e(compile, "nativePattern");
        h.e(z2, "input");
        h.e("", "replacement");
        String replaceAll = compile.matcher(z2).replaceAll("");
        h.d(replaceAll, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        h.e("\\.$", "pattern");
        Pattern compile2 = Pattern.compile("\\.$");
        h.d(compile2, "Pattern.compile(pattern)");
        h.e(compile2, "nativePattern");
        h.e(replaceAll, "input");
        h.e("", "replacement");
        String replaceAll2 = compile2.matcher(replaceAll).replaceAll("");
        h.d(replaceAll2, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        return replaceAll2;
    }
}
