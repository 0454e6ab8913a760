/*
 * Checks that two property files under a conf folder beneath catalina.base are layered, with the
 * later file overriding keys the two files share; main prints the resolved values of the keys
 * passed as arguments.
 */
package pl.dormezo.hyperon.rest.configuration;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.context.support.GenericApplicationContext;

public class HyperonRuntimeRestPropertiesInitializerTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void laterFileWins() throws Exception {
		Path conf = folder.newFolder("conf").toPath();
		Files.writeString(conf.resolve("application.properties"), "a=1\nb=1");
		Files.writeString(conf.resolve("hyperon.properties"), "b=2\nc=2");
		// This is set before the context is created so that a location built on catalina.base
		// points at the temporary folder.
		System.setProperty("catalina.base", folder.getRoot().getPath());
		GenericApplicationContext context = new GenericApplicationContext();
		new HyperonRuntimeRestPropertiesInitializer().initialize(context);
		// a exists only in application.properties; b is 1 there but 2 in hyperon.properties, which
		// wins; c comes only from hyperon.properties.
		assertEquals("1 2 2", context.getEnvironment().resolvePlaceholders("${a} ${b} ${c}"));
	}

	public static void main(String[] keys) {
		GenericApplicationContext context = new GenericApplicationContext();
		new HyperonRuntimeRestPropertiesInitializer().initialize(context);
		context.refresh();
		for (String key : keys) {
			// getProperty returns null for an absent key, so such a key prints as key=null.
			System.out.println(key + "=" + context.getEnvironment().getProperty(key));
		}
	}
}
