// Stand-in for the game's text component, with a few translations.
package net.minecraft.network.chat;

import java.util.Map;

import net.minecraft.client.Minecraft;

public record MutableComponent(String text, boolean translatable) implements Component {
    private static final Map<String, String> EN_US = Map.of(
            "gui.singleplayer", "Singleplayer", "menu.multiplayer", "Multiplayer", "menu.online", "Minecraft Realms");
    private static final Map<String, Map<String, String>> LANGUAGES = Map.of("en_us", EN_US, "fr_fr", Map.of(
            "gui.singleplayer", "Solo", "menu.multiplayer", "Multijoueur", "menu.online", "Minecraft Realms"));

    @Override
    public String getString() {
        String language = Minecraft.m_91087_().m_91102_().m_264236_();
        // Translates with the current code on each call, where the game needs a resource reload
        // first.
        return translatable ? LANGUAGES.getOrDefault(language, EN_US).getOrDefault(text, text) : text;
    }
}
