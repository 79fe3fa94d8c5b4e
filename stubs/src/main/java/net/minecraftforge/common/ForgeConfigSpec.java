// Stand-in for Forge's config spec, on night-config's TOML.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

public class ForgeConfigSpec {
    private final List<BooleanValue> values = new ArrayList<>();
    private CommentedFileConfig config;

    public void setConfig(CommentedFileConfig config) {
        this.config = config;
    }

    public void save() {
        for (BooleanValue value : values) {
            config.set(value.path, value.get());
            config.setComment(value.path, value.comment);
        }
        config.save();
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private String section = "";
        private String comment;

        public Builder push(String name) {
            section += name + ".";
            return this;
        }

        public Builder pop() {
            section = section.substring(0, section.lastIndexOf('.', section.length() - 2) + 1);
            return this;
        }

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public BooleanValue define(String name, boolean defaultValue) {
            BooleanValue value = new BooleanValue(spec, section + name, defaultValue, comment);
            spec.values.add(value);
            comment = null;
            return value;
        }

        public ForgeConfigSpec build() {
            return spec;
        }
    }

    public record BooleanValue(ForgeConfigSpec spec, String path, boolean defaultValue, String comment) {
        public Boolean get() {
            // A missing or non-Boolean entry reads as the default and the file is left as is,
            // where Forge corrects such entries when loading.
            return spec.config.get(path) instanceof Boolean value ? value : defaultValue;
        }

        public void set(Boolean value) {
            spec.config.set(path, value);
        }
    }
}
