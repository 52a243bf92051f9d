/*
 * Runs Main.main for Steve and Alex with two commands on standard input and captured output, and
 * expects exactly their two replies; output is restored in finally even if main throws.
 */
package com.pellavio.spartalandutils;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;

import net.minecraft.server.Main;
import org.junit.jupiter.api.Test;

// The README's start command: the server with Steve and Alex, fed two console lines.
class MainTest {
    @Test
    void serverRunsTheConsoleCommandsAndStops() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setIn(new ByteArrayInputStream("mechaarm Steve 2\nplaytime Steve\n".getBytes()));
        System.setOut(new PrintStream(out, true));
        try {
            Main.main(new String[] { "Steve", "Alex" });
        } finally {
            System.setOut(console);
        }
        // Steve has played nothing, so the full 36000 s, 10h 0m 0s, remains.
        assertEquals("Mecha arm de Steve en nivel 2\nSteve ha jugado 0h 0m 0s esta semana, le queda 10h 0m 0s\n", out.toString());
    }
}
