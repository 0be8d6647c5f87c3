package com.veldalin.nambabox.catalog.utils;

/** A result on its way to the screen: its status, its data, and a message when it failed. */
public final class Resource<T> {
    public final Status status;
    public final T data;
    public final String message;

    public Resource(Status status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }
}
