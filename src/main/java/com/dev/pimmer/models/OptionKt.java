/*
 * Extension helpers on Option. isMulti is true when the type string contains "multi", with
 * ignoreCase false, so "multiSelect" matches but "Multi" does not. isRequired returns getRequired
 * unchanged.
 */
package com.dev.pimmer.models;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class OptionKt {
    public static final boolean isMulti(Option option) {
        Intrinsics.checkNotNullParameter(option, "$this$isMulti");
        // Compares the option type against "multi" through StringsKt.contains.
        return StringsKt.contains(option.getType(), "multi", false);
    }

    public static final boolean isRequired(Option option) {
        Intrinsics.checkNotNullParameter(option, "$this$isRequired");
        return option.getRequired();
    }
}
