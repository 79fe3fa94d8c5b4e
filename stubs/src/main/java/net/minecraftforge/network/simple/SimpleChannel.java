// Stand-in for Forge's network channel.
package net.minecraftforge.network.simple;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

/**
 * Only stores the name and version checks; unlike Forge's SimpleChannel, it cannot register or
 * send messages.
 */
public record SimpleChannel(ResourceLocation name, Supplier<String> version,
        Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
}
