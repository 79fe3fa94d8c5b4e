// Stand-in for the game's launcher: loads the mod as Forge does and takes typed commands.
package net.minecraft.client.main;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;

public final class Main {
    private Main() {
    }

    public static void main(String[] args) throws Exception {
        // Takes the game folder only when --gameDir comes first, where the game's launcher accepts
        // its options in any order.
        load(Path.of(args.length > 1 && args[0].equals("--gameDir") ? args[1] : ""));
        Minecraft.m_91087_().m_91152_(new TitleScreen());
        System.out.print(describe());
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            System.out.print(run(input.nextLine()));
        }
    }

    public static void load(Path gameDir) throws Exception {
        ModLoadingContext context = ModLoadingContext.get();
        context.gameDir = gameDir;
        ClassLoader loader = Main.class.getClassLoader();
        for (URL modsToml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            Path root = Path.of(modsToml.toURI()).getParent().getParent();
            List<String> classes;
            try (Stream<Path> files = Files.walk(root)) {
                classes = files.map(file -> root.relativize(file).toString()).filter(name -> name.endsWith(".class")).toList();
            }
            for (Config mod : new TomlParser().parse(modsToml).<List<Config>>get("mods")) {
                context.activeModId = mod.get("modId");
                for (String name : classes) {
                    Class<?> type = Class.forName(name.replace('/', '.').replace(".class", ""), false, loader);
                    Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                    // Unlike Forge, MOD-bus and server-only subscribers are never registered, and
                    // one with no modid is skipped, where Forge gives it the file's mod.
                    if (subscriber != null && subscriber.modid().equals(context.activeModId)
                            && subscriber.bus() == Mod.EventBusSubscriber.Bus.FORGE && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                        MinecraftForge.EVENT_BUS.register(type);
                    }
                    if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(context.activeModId)) {
                        type.getConstructor().newInstance();
                    }
                }
            }
        }
    }

    public static String run(String line) {
        Minecraft minecraft = Minecraft.m_91087_();
        Screen screen = minecraft.screen;
        String[] words = (line.trim() + " ").split(" ", 2);
        String argument = words[1].trim();
        switch (words[0]) {
            case "click", "rightclick" -> widgets(screen).filter(w -> w.m_6035_().getString().equals(argument)).findFirst().ifPresent(widget -> {
                double x = widget.x + widget.width / 2.0;
                double y = widget.y + widget.height / 2.0;
                int button = words[0].equals("click") ? 0 : 1;
                // Forge also posts an after-click event; none is posted here.
                if (!MinecraftForge.EVENT_BUS.post(new ScreenEvent.MouseButtonPressed.Pre(screen, x, y, button))) {
                    screen.m_6375_(x, y, button);
                }
            });
            case "type" -> widgets(screen).filter(EditBox.class::isInstance).map(EditBox.class::cast)
                    .forEach(box -> box.m_94144_(box.m_94155_() + argument));
            case "esc" -> screen.m_7379_();
            case "tick" -> {
                for (int i = argument.matches("\\d+") ? Integer.parseInt(argument) : 1; i > 0; i--) {
                    MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
                    MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
                }
            }
            case "lang" -> {
                minecraft.m_91102_().setSelected(argument);
                minecraft.m_91152_(screen);
            }
            case "config" -> minecraft.m_91152_(ModLoadingContext.get().getExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class)
                    .screenFunction().apply(minecraft, screen));
            default -> {
                return "commands: click LABEL, rightclick LABEL, type TEXT, esc, tick N, lang CODE, config\n";
            }
        }
        return describe();
    }

    private static Stream<AbstractWidget> widgets(Screen screen) {
        return screen.m_6702_().stream().filter(AbstractWidget.class::isInstance).map(AbstractWidget.class::cast);
    }

    private static String describe() {
        Screen screen = Minecraft.m_91087_().screen;
        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, 0, 0, 0);
        StringBuilder out = new StringBuilder("window: " + Minecraft.m_91087_().m_91268_().getTitle() + "\nscreen: "
                + screen.getClass().getSimpleName() + " \"" + screen.f_96539_.getString() + "\"\n");
        graphics.drawn.forEach(text -> out.append("  text: ").append(text).append('\n'));
        widgets(screen).forEach(widget -> out.append("  [").append(widget.m_6035_().getString()).append(widget.f_93623_ ? "]" : "] inactive")
                .append(widget instanceof EditBox box ? box.m_94155_().isEmpty() ? " hint: " + box.getHint().getString() : " text: " + box.m_94155_() : "")
                .append('\n'));
        return out.toString();
    }
}
