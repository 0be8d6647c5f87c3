package com.dev.pimmer;

import com.dev.pimmer.repository.SharedPreferencesDataSource;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import kotlinx.coroutines.flow.FlowKt;

import stubs.backend.StoreBackend;

/** For the tests of the product, sign-in and cart screens: the backend's routes called as another client, and the app's stored token. */
public final class ShopCalls {
    private ShopCalls() {
    }

    /** One API call (path under the base URL) with the token as Authorization; the answer's JSON object. */
    public static JsonObject call(StoreBackend backend, String method, String path, String token, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
            c.setRequestMethod(method);
            if (token != null) c.setRequestProperty("Authorization", token);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            JsonElement answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            JsonObject r = answer.isJsonObject() ? answer.getAsJsonObject() : new JsonObject(); // a list answer: only the status
            r.addProperty("_status", c.getResponseCode());
            return r;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Signs a user in at the backend (Google provider, this email) and gives the access token. */
    public static String login(StoreBackend backend, String email) {
        String body = "{\"data\":{\"authProvider\":\"google\",\"authToken\":\"t-" + email + "\",\"email\":\"" + email + "\"}}";
        return call(backend, "POST", "user/auth", null, body).get("accessToken").getAsString();
    }

    /** Signs a new user in at the backend and keeps the token as the app does; gives the token. */
    public static String loginNewUser(StoreBackend backend) {
        String token = login(backend, UUID.randomUUID() + "@example.com");
        storeToken(token);
        return token;
    }

    /** Stores the access token as a host app does (PimConfig.putAccessToken); "" logs out. */
    public static void storeToken(String token) {
        StoreTestBase.runSuspending((scope, c) -> PimConfig.INSTANCE.putAccessToken(token, c));
    }

    /** The access token the app has stored. */
    public static String storedToken() {
        SharedPreferencesDataSource prefs = new SharedPreferencesDataSource(RuntimeEnvironment.getApplication());
        return StoreTestBase.runSuspending((scope, c) -> FlowKt.first(prefs.getTokenFlow(), c));
    }
}
