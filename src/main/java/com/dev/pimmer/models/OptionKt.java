package com.dev.pimmer.models;

import kotlin.jvm.internal.Intrinsics;
import q.o.d;

public final class OptionKt {
    /**
     * Extension helpers on Option, compiled as static methods that take the receiver as a
     * parameter.
     */
    public static final boolean isMulti(Option option) {
        Intrinsics.checkNotNullParameter(option, "$this$isMulti");
        // Compares the option type against "multi" through d.c.
        return d.c(option.getType(), "multi", false, 2);
    }

    public static final boolean isRequired(Option option) {
        Intrinsics.checkNotNullParameter(option, "$this$isRequired");
        return option.getRequired();
    }
}
