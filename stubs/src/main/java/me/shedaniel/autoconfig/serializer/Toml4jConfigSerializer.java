// Stand-in for Cloth Config's AutoConfig Toml4jConfigSerializer: config/<name>.toml under the game
// directory, written and read with toml4j.
package me.shedaniel.autoconfig.serializer;

import com.moandjiezana.toml.Toml;
import com.moandjiezana.toml.TomlWriter;

import java.io.File;
import java.io.IOException;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class Toml4jConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
    private final Class<T> configClass;
    private final File file;

    public Toml4jConfigSerializer(Config definition, Class<T> configClass) {
        this.configClass = configClass;
        // Resolved against the working directory; the real serializer uses Fabric Loader's config
        // directory.
        this.file = new File("config", definition.name() + ".toml");
    }

    @Override
    public void serialize(T config) throws SerializationException {
        try {
            file.getParentFile().mkdirs();
            new TomlWriter().write(config, file);
        } catch (IOException e) {
            throw new SerializationException(e);
        }
    }

    @Override
    public T deserialize() throws SerializationException {
        if (!file.exists()) return createDefault();
        try {
            return new Toml().read(file).to(configClass);
        } catch (RuntimeException e) {
            throw new SerializationException(e);
        }
    }

    @Override
    public T createDefault() {
        try {
            return configClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean exists() {
        return file.exists();
    }
}
