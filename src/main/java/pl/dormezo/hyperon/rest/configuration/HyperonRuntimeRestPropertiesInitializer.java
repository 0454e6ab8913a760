/*
 * Builds the list of property file locations, each paired with a name, that this REST runtime's
 * initializer exposes through the inherited PropertiesInitializer hook. Two home-directory files
 * come first, then three files under the Tomcat catalina.base conf directory, then whatever file
 * the higson.config.path property points to.
 */
package pl.dormezo.hyperon.rest.configuration;

import java.util.Arrays;
import java.util.List;

import pl.dormezo.hyperon.common.configuration.PropertiesInitializer;

public class HyperonRuntimeRestPropertiesInitializer extends PropertiesInitializer {

	@Override
	protected List<PropertiesDefinition> getPropertiesDefinitions() {
		// Arrays.asList returns a fixed-size list, so callers cannot add or remove entries.
		return Arrays.asList(
                getAppConfProperty(),
                getAppProperty(),
                new PropertiesDefinition("file:${catalina.base}/conf/mpp_sensitive.properties", "CatalinaBaseConfSensitiveProperties"),
                new PropertiesDefinition("file:${catalina.base}/conf/application.properties", "CatalinaBaseConfProperties"),
                new PropertiesDefinition("file:${catalina.base}/conf/hyperon.properties", "CatalinaBaseConfHyperonProperties"),
                new PropertiesDefinition("file:${higson.config.path}", "HyperonConfigPathProperties")
        );
	}

    private static PropertiesDefinition getAppProperty() {
	    if ("/".equals(System.getProperty("user.home"))) {
            return new PropertiesDefinition("file:/application.properties", "HomeProperties");
        } else {
            return new PropertiesDefinition("file:${user.home}/application.properties", "HomeProperties");
        }
    }

    private static PropertiesDefinition getAppConfProperty() {
	    // Same root-home case as getAppProperty, here for the conf subdirectory.
	    if ("/".equals(System.getProperty("user.home"))) {
	        return new PropertiesDefinition("file:/conf/application.properties", "HomeConfProperties");
        } else {
            return new PropertiesDefinition("file:${user.home}/conf/application.properties", "HomeConfProperties");
        }
    }
}
