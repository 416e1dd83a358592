package hu.meldalio.shopping;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import stubs.StubServer;

/**
 * Base of the tests that run against the backend stand-in, started where the build points the app
 * (stubs.port).
 */
public abstract class StandInTest {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StubServer.start(Integer.getInteger("stubs.port"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }
}
