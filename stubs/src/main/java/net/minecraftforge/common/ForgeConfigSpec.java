// Stand-in for Forge's ForgeConfigSpec: the values a mod defines, each with its full path (section
// and key), its default, its comment and the value that the config file loaded.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ForgeConfigSpec {
    private final List<BooleanValue> values;
    private final Map<List<String>, String> sectionComments;

    private ForgeConfigSpec(List<BooleanValue> values, Map<List<String>, String> sectionComments) {
        this.values = values;
        this.sectionComments = sectionComments;
    }

    /**
     * Writes each key that is missing, or not a boolean, with its default and comment, then takes the
     * values.
     */
    public void setConfig(CommentedConfig config) {
        for (BooleanValue value : values) {
            // Keys in the config that the spec never defined are left in place here, where Forge's
            // correction removes them.
            if (!(config.get(value.path) instanceof Boolean)) {
                config.set(value.path, value.defaultValue);
                config.setComment(value.path, value.comment);
            }
            value.value = config.get(value.path);
        }
        sectionComments.forEach(config::setComment);
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<BooleanValue> values = new ArrayList<>();
        private final Map<List<String>, String> sectionComments = new LinkedHashMap<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder push(String section) {
            path.add(section);
            sectionComments.put(List.copyOf(path), comment);
            comment = null;
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        public BooleanValue define(String key, boolean defaultValue) {
            List<String> fullPath = new ArrayList<>(path);
            fullPath.add(key);
            BooleanValue value = new BooleanValue(fullPath, defaultValue, comment);
            values.add(value);
            comment = null;
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(values, sectionComments);
        }
    }

    public static class BooleanValue {
        private final List<String> path;
        private final boolean defaultValue;
        private final String comment;
        private Boolean value;

        private BooleanValue(List<String> path, boolean defaultValue, String comment) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.comment = comment;
        }

        /**
         * Before setConfig has run, this stub gives null, where Forge throws because the config is
         * not loaded yet.
         */
        public Boolean get() {
            return value;
        }
    }
}
