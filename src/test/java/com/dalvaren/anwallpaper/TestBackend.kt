package com.dalvaren.anwallpaper

import stubs.BackendServer
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** The backend stand-in, started once for the test run; the app is pointed at it. */
object TestBackend {
    val server: BackendServer = BackendServer.start(0).also {
        System.setProperty("anwallpaper.server", it.url())
    }

    /** Runs [block] and returns what the stand-in printed meanwhile (its SMS codes). */
    fun printed(block: () -> Unit): String {
        val original = System.out
        val captured = ByteArrayOutputStream()
        System.setOut(PrintStream(captured, true, "UTF-8"))
        try {
            block()
        } finally {
            System.setOut(original)
        }
        return captured.toString("UTF-8")
    }
}
