/*
 * Asks for a password before a protected option changes. unlock derives a PBKDF2-HMAC-SHA256 key
 * from the entry and compares it with the stored hash. On a match it applies the change chosen by
 * target, saves CLIENT_SPEC and opens a new DordaviaConfigScreen over the same parent. On a
 * mismatch it shows a message and clears the field. Cancel and m_7379_ return to parent with
 * nothing changed.
 */
package fr.dordavia.astraliaserver;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class DordaviaPasswordScreen extends Screen {
    /**
     * The salt, the iteration count and the 256-bit key length in passwordMatches must stay as
     * they are, or no entry will reproduce PASSWORD_HASH.
     */
    private static final int ITERATIONS = 310_000;
    private static final String SALT = "VjvwCawNhyaB7DCo41PU0A==";
    private static final String PASSWORD_HASH = "LeaApR5BuJmTXjKePNZdibOp8o/t71eah5NBuiMjy76=";

    private final Screen parent;
    /**
     * 0 unlocks Singleplayer, 1 unlocks Realms and 2 turns auto-connect off. These are the codes
     * DordaviaConfigScreen passes.
     */
    private final int target;
    private EditBox password;
    /**
     * An empty status means no message, and the render method skips drawing it.
     */
    private String status = "";

    public DordaviaPasswordScreen(Screen parent, int target) {
        super(Component.m_237113_("Password"));
        this.parent = parent;
        this.target = target;
    }

    @Override
    protected void m_7856_() {
        int centerX = f_96543_ / 2;
        password = new EditBox(f_96547_, centerX - 100, f_96544_ / 2 - 20, 200, 20, Component.m_237113_("Password"));
        password.m_94199_(128);
        password.m_257771_(Component.m_237113_("Enter password"));
        m_142416_(password);

        m_142416_(Button.m_253074_(Component.m_237113_("Unlock"), button -> unlock())
                .m_252987_(centerX - 100, f_96544_ / 2 + 12, 95, 20)
                .m_253136_());

        m_142416_(Button.m_253074_(Component.m_237113_("Cancel"), button -> f_96541_.m_91152_(parent))
                .m_252987_(centerX + 5, f_96544_ / 2 + 12, 95, 20)
                .m_253136_());
    }

    private void unlock() {
        if (!passwordMatches(password.m_94155_())) {
            status = "Incorrect password";
            password.m_94144_("");
            return;
        }

        // An unknown code only sets a message, so nothing is changed or saved.
        switch (target) {
            case 0 -> DordaviaServer.UNLOCK_SINGLEPLAYER.set(true);
            case 1 -> DordaviaServer.UNLOCK_REALMS.set(true);
            case 2 -> DordaviaServer.AUTO_CONNECT.set(false);
            default -> {
                status = "Invalid option";
                return;
            }
        }
        DordaviaServer.CLIENT_SPEC.save();
        // A new config screen is built so its button labels show the value just set.
        f_96541_.m_91152_(new DordaviaConfigScreen(parent));
    }

    private static boolean passwordMatches(String candidate) {
        char[] chars = candidate.toCharArray();
        PBEKeySpec spec = new PBEKeySpec(chars, Base64.getDecoder().decode(SALT), ITERATIONS, 256);
        try {
            SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
            byte[] calculated = factory.generateSecret(spec).getEncoded();
            byte[] expected = Base64.getDecoder().decode(PASSWORD_HASH);
            // MessageDigest.isEqual takes the same time wherever the bytes differ, and it returns
            // false when the lengths differ.
            return MessageDigest.isEqual(expected, calculated);
        } catch (GeneralSecurityException exception) {
            // If the algorithm is unavailable, every entry is refused.
            return false;
        } finally {
            // Both char copies are wiped after every attempt, whether it matched, failed or threw.
            spec.clearPassword();
            Arrays.fill(chars, '\0');
        }
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(guiGraphics);
        guiGraphics.m_280653_(f_96547_, f_96539_, f_96543_ / 2, f_96544_ / 2 - 55, 0xFFFFFF);
        if (!status.isEmpty()) {
            guiGraphics.m_280137_(f_96547_, status, f_96543_ / 2, f_96544_ / 2 + 42, 0xFF5555);
        }
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
    }

    @Override
    public void m_7379_() {
        f_96541_.m_91152_(parent);
    }
}
