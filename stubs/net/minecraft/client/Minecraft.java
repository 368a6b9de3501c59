// Stand-in for Minecraft's client (Minecraft): only what this mod calls.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Player f_91074_;
    public ClientLevel f_91073_;
    public Screen f_91080_;
    public final KeyboardHandler f_91068_ = new KeyboardHandler();
    public final Font f_91062_ = new Font();
    private final EntityModelSet entityModels = new EntityModelSet();
    private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();
    /** The texture atlases, by location, with the sprites stitched into them. */
    public final Map<ResourceLocation, TextureAtlas> atlases = new HashMap<>();
    /** The player on the server whose client this is. */
    public ServerPlayer server;
    /** Work for this client (messages from the server), run at the next game tick. */
    public final List<Runnable> tasks = new ArrayList<>();

    public static Minecraft m_91087_() { return INSTANCE; }
    public EntityModelSet m_167973_() { return entityModels; }
    public BlockEntityRenderDispatcher m_167982_() { return blockEntityRenderDispatcher; }

    public void tick() {
        while (!tasks.isEmpty())
            tasks.remove(0).run();
    }

    public void m_91152_(Screen screen) {
        if (f_91080_ != null)
            f_91080_.m_7861_();
        f_91080_ = screen;
        if (screen != null)
            screen.m_6575_(this, 427, 240);
    }

    /** Joins the server player's world as its client: a view of its level and a player of its own. */
    public void join(ServerPlayer player) {
        server = player;
        f_91073_ = new ClientLevel((ServerLevel) player.f_19853_);
        f_91074_ = new Player(f_91073_);
        f_91080_ = null;
        tasks.clear();
    }
}
