package com.dalvaren.anwallpaper

import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import stubs.BackendServer
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** The backend stand-in, started once for the test run; the app is pointed at it. */
object TestBackend {
    var server: BackendServer = BackendServer.start(0).also {
        System.setProperty("anwallpaper.server", it.url())
    }
        private set

    /** Runs [block] while the stand-in is out of reach (the app's requests fail), then starts it again on its port. */
    fun offline(block: () -> Unit) {
        val port = server.port()
        server.stop()
        try {
            block()
        } finally {
            // Restarted on the same port so the URL already published stays valid, even when the
            // block throws.
            server = BackendServer.start(port)
        }
    }

    /** Points the app at the stand-in and empties the app's store, which outlives a test in this JVM. */
    fun fresh() {
        server
        runBlocking { appdata.dataStore(ApplicationProvider.getApplicationContext()).edit { it.clear() } }
    }

    /** Runs [block] and returns what the stand-in printed meanwhile (its SMS codes). */
    fun printed(block: () -> Unit): String {
        val original = System.out
        val captured = ByteArrayOutputStream()
        // Autoflush is on, so all output is in the buffer when the block returns; anything printed
        // on any thread in the meantime is captured.
        System.setOut(PrintStream(captured, true, "UTF-8"))
        try {
            block()
        } finally {
            System.setOut(original)
        }
        return captured.toString("UTF-8")
    }
}
