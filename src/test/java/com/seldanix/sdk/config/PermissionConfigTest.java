/*
 * Starts a loopback HTTP server that counts requests, then gives PermissionConfig.ConfigFetcher a
 * PropertyBag with or without a URL. A plain http URL fails before any request reaches the server,
 * the failure is logged under the SeldaNix tag, and the defaults come back. With no URL nothing is
 * fetched and nothing is logged.
 */
package com.seldanix.sdk.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.seldanix.sdk.util.PropertyBag;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PermissionConfigTest {
    private HttpServer server;
    private final AtomicInteger hits = new AtomicInteger();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back through getAddress when
        // the URL is built.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            hits.incrementAndGet();
            byte[] body = "{\"\":\"served\"}".getBytes("UTF-8");
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void plainHttpUrlLogsTheFailureAndGivesDefaults() {
        PropertyBag data = new PropertyBag();
        data.put("", "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/cfg");
        PermissionConfig cfg = (PermissionConfig) new PermissionConfig.ConfigFetcher().parse(data);
        // The defaults after a failed fetch (title null, version -1, imageUrl empty) differ from
        // those with no URL (version 0, imageUrl null), which tells a failed fetch from a skipped
        // one.
        assertNull(cfg.title);
        assertEquals(-1, cfg.version);
        assertEquals("", cfg.imageUrl);
        assertEquals(0, hits.get());
        assertTrue(ShadowLog.getLogsForTag("SeldaNix").get(0).throwable instanceof ClassCastException);
    }

    @Test
    public void noUrlFetchesNothing() {
        PermissionConfig cfg = (PermissionConfig) new PermissionConfig.ConfigFetcher().parse(new PropertyBag());
        assertEquals(0, cfg.version);
        assertNull(cfg.imageUrl);
        assertEquals(0, hits.get());
        assertTrue(ShadowLog.getLogsForTag("SeldaNix").isEmpty());
    }
}
