/*
 * Adds each properties resource that a subclass lists to a Spring context's environment.
 * Placeholders in each location are resolved first, against the environment as built so far.
 */
package pl.dormezo.hyperon.common.configuration;

import java.io.IOException;
import java.util.List;

import org.springframework.context.ApplicationContextInitializer;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.core.io.support.ResourcePropertySource;

public abstract class PropertiesInitializer implements ApplicationContextInitializer<ConfigurableApplicationContext> {

	@Override
	public void initialize(ConfigurableApplicationContext context) {
		for (PropertiesDefinition definition : getPropertiesDefinitions()) {
			try {
				// addFirst puts every new source ahead of all the others, so with definitions A
				// then B, lookups check B, then A, then the original sources.
				context.getEnvironment().getPropertySources().addFirst(new ResourcePropertySource(definition.name,
						context.getEnvironment().resolvePlaceholders(definition.location)));
			} catch (IOException e) {
				// A missing file is skipped.
			}
		}
	}

	protected abstract List<PropertiesDefinition> getPropertiesDefinitions();

	protected static class PropertiesDefinition {
		private final String location;
		private final String name;

		public PropertiesDefinition(String location, String name) {
			this.location = location;
			this.name = name;
		}
	}
}
