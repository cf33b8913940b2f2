package com.telnoza.android;

import com.telnoza.server.BackendServer;

import org.junit.After;
import org.junit.Before;

/** A job test: the backend stand-in is started before each test and stopped after it. */
public abstract class JobsTest {
    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }
}
