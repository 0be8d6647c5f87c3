/*
 * Three states an operation can report: success, error or still loading.
 */
package com.veldalin.nambabox.catalog.utils;

public enum Status {SUCCESS, ERROR, LOADING}
