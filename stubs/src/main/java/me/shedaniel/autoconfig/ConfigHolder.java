// Stand-in for Cloth Config's AutoConfig ConfigHolder: the config object and its serializer. A
// missing file gives the class's defaults and is written at once; load() reads the file again
// into a new object.
package me.shedaniel.autoconfig;

import me.shedaniel.autoconfig.serializer.ConfigSerializer;

public class ConfigHolder<T extends ConfigData> {
    private final ConfigSerializer<T> serializer;
    private T config;

    ConfigHolder(ConfigSerializer<T> serializer) {
        this.serializer = serializer;
        if (!serializer.exists()) {
            config = serializer.createDefault();
            save();
        } else {
            load();
        }
    }

    public T getConfig() {
        return config;
    }

    public void save() {
        try {
            serializer.serialize(config);
        } catch (ConfigSerializer.SerializationException e) {
            throw new RuntimeException(e);
        }
    }

    public boolean load() {
        try {
            config = serializer.deserialize();
            return true;
        } catch (ConfigSerializer.SerializationException e) {
            config = serializer.createDefault();
            return false;
        }
    }
}
