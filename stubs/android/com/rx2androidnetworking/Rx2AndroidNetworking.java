package com.rx2androidnetworking;

/** Stand-in for Fast Android Networking's Rx2 entry point (not served by the registry). */
public final class Rx2AndroidNetworking {
    private Rx2AndroidNetworking() {
    }

    public static Rx2ANRequest.GetRequestBuilder get(String url) {
        return new Rx2ANRequest.GetRequestBuilder(url);
    }
}
