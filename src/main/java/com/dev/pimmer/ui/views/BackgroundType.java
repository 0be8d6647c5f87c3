package com.dev.pimmer.ui.views;

/**
 * Button styles of PimButton and PimButtonWithProgress. The order matches the values of the
 * backgroundType attribute, which index values().
 */
public enum BackgroundType {
    BLACK,
    LIGHT_GREY,
    LIGHT_GREY_BORDERED,
    DARK_GREY
}
