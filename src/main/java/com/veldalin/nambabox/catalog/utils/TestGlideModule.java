/*
 * Subclasses AppGlideModule without overriding anything, so Glide keeps its default behaviour.
 */
package com.veldalin.nambabox.catalog.utils;

import com.bumptech.glide.module.AppGlideModule;

public final class TestGlideModule extends AppGlideModule {
}
