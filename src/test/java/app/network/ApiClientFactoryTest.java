/*
 * Checks the HTTP client that ApiClientFactory builds against a JDK HttpServer on loopback. The
 * server's handler records the method, URI and headers of the request it gets and answers with a
 * fixed JSON body. The test points PimConfig at that server and stores an access token. It then
 * makes one UserApi call through the Retrofit client, compares the recorded request with what the
 * interceptor and the API should produce, and checks the parsed GuestToken. The server is stopped
 * in finally, even if an assertion fails.
 */
package app.network;

import android.app.Application;

import com.dev.pimmer.PimConfig;
import com.dev.pimmer.StoreTestBase;
import com.dev.pimmer.models.GuestToken;
import com.dev.pimmer.repository.SharedPreferencesDataSource;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import app.api.UserApi;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import static org.junit.Assert.assertEquals;

/** The client every repository is built on: the headers AuthTokenInterceptor adds, and a reply read into a model. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientFactoryTest {

    @Test
    public void theClientSendsTheStoredTokenAndTheServiceTokenAndReadsTheReply() throws Exception {
        // The handler runs on the server's own thread, so it hands what it saw to the test thread
        // through these references; they are read only after the call has returned.
        AtomicReference<String> request = new AtomicReference<>();
        AtomicReference<Headers> headers = new AtomicReference<>();
        // Port 0 lets the system pick a free port, which is read back for the base URL; a backlog
        // of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            request.set(ex.getRequestMethod() + " " + ex.getRequestURI());
            headers.set(ex.getRequestHeaders());
            byte[] body = "{\"guestToken\":\"guest-1\",\"googleClientId\":\"client-1\"}".getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json");
            // The exact body length goes out as Content-Length, and it must be sent before the
            // body is written; a length of 0 here would mean a chunked reply instead.
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            // Closing the exchange ends the reply, so the client's read of the body can finish.
            ex.close();
        });
        server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The service token given here is the value the serviceToken header must carry, as
            // checked below.
            PimConfig.INSTANCE.setJava(app.getContentResolver(), "service-1", "com.veldalin.nambabox.catalog", "1.0", app);
            // Retrofit needs a base URL ending in "/"; relative API paths then resolve under
            // /api/v1.0/, which is the prefix the expected request line starts with.
            PimConfig.INSTANCE.changeBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/api/v1.0/");
            SharedPreferencesDataSource prefs = new SharedPreferencesDataSource(app);
            // The token is written through runSuspending, so the DataStore write has finished
            // before the request is built and the interceptor can read "access-1".
            StoreTestBase.runSuspending((s, c) -> prefs.setToken("access-1", c));

            UserApi api = ApiClientFactory.buildRetrofit().create(UserApi.class);
            // runBlocking holds the test thread until the suspending call has the reply and has
            // parsed it, so the recorded request is set by the time the assertions run.
            GuestToken token = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (s, c) -> api.createGuestToken("Android", "rus", "1.0", "device-1", c));

            // The query parameters appear in the order of the call's arguments.
            assertEquals("POST /api/v1.0/tokens?os=Android&lang=rus&versionApp=1.0&deviceId=device-1", request.get());
            assertEquals("access-1", headers.get().getFirst("Authorization"));
            assertEquals("application/json", headers.get().getFirst("Accept"));
            assertEquals("service-1", headers.get().getFirst("serviceToken"));
            assertEquals("guest-1", token.getGuestToken());
            assertEquals("client-1", token.getGoogleClientId());
        } finally {
            // A delay of 0 stops the server at once, without waiting for open exchanges.
            server.stop(0);
        }
    }
}
