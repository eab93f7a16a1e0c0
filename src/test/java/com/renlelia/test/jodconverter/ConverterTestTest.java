/*
 * Exercises ConverterTest's main: converts a temporary text file to HTML in-process and checks
 * that a unique marker survives, then runs main in a child JVM with one argument, expecting exit
 * code 1.
 */
package com.renlelia.test.jodconverter;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class ConverterTestTest {

    @Test
    public void convertsTextToHtmlOnTwoPorts() throws Exception {
        File in = File.createTempFile("input", ".txt"), out = new File(in.getPath() + ".html");
        // nanoTime makes the marker differ between runs, so stale output from an earlier run
        // cannot pass.
        String text = "Converted " + System.nanoTime();
        Files.write(in.toPath(), text.getBytes());
        System.setProperty("oo.home", "/usr/lib/libreoffice");
        System.setProperty("oo.ports", "2002, 2003");
        ConverterTest.main(new String[] { in.getPath(), out.getPath() });
        assertTrue(new String(Files.readAllBytes(out.toPath())).contains(text));
    }

    @Test
    public void exitsWithOneOnWrongArgumentCount() throws Exception {
        // A child JVM with this JVM's classpath lets the exit status be read from outside.
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
            System.getProperty("java.class.path"), ConverterTest.class.getName(), "only-one").start();
        assertEquals(1, p.waitFor());
        assertEquals(-1, p.getErrorStream().read()); // no "main class not found"
    }
}
