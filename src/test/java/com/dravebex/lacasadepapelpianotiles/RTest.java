/*
 * Runs aapt on the manifest and resources, then checks that the committed R.java matches the
 * generated one, ignoring block comments, whitespace and semicolons.
 */
package com.dravebex.lacasadepapelpianotiles;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class RTest {

	@Test
	public void aaptMakesThisR() throws Exception {
		Process aapt = new ProcessBuilder("aapt", "package", "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res", "-I", "/usr/share/android-framework-res/framework-res.apk", "-J", "target").inheritIO().start();
		// A nonzero exit means aapt failed, so target/R.java would be absent or stale.
		assertEquals(0, aapt.waitFor());
		assertEquals(plain(Path.of("src/main/java/com/dravebex/lacasadepapelpianotiles/R.java")), plain(Path.of("target/R.java")));
	}

	private static String plain(Path file) throws Exception {
		// (?s) lets a block comment span lines; for example "int a = 1;" becomes "inta=1".
		return Files.readString(file).replaceAll("(?s)/\\*.*?\\*/|\\s|;", "");
	}
}
