/*
 * Stand-in for input-mask (com.redmadrobot:input-mask-android), which the package registry doesn't
 * serve: how a mask is chosen among several. The stand-in applies the primary mask whatever the
 * strategy.
 */
package com.redmadrobot.inputmask.helper;

public enum AffinityCalculationStrategy {
    WHOLE_STRING, PREFIX, CAPACITY, EXTRACTED_VALUE_CAPACITY
}
