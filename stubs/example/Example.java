// The start command's example: does the host's part of the start through the stand-in. It loads the mod, prints what it registered and plays one short scene.
package example;

import com.ixdetor.redoptions.init.ModBlocks;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RedStoneWireBlock;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class Example {
    public static void main(String[] args) throws Exception {
        ModLoader.load();
        print("Blocks", ForgeRegistries.BLOCKS);
        print("Items", ForgeRegistries.ITEMS);
        print("Block entity types", ForgeRegistries.BLOCK_ENTITIES);
        print("Menus", ForgeRegistries.CONTAINERS);
        print("Recipe serializers", ForgeRegistries.RECIPE_SERIALIZERS);
        System.out.println("Recipes: " + ModLoader.RECIPES.getRecipes().size());
        for (var tab : CreativeModeTabs.m_257478_())
            System.out.println("Tab " + tab.name + ": " + tab.displayItems.stream().map(i -> String.valueOf(ForgeRegistries.ITEMS.getKey(i))).toList());
        System.out.println("Screens: " + MenuScreens.SCREENS.keySet().stream().map(t -> String.valueOf(ForgeRegistries.CONTAINERS.getKey(t))).toList());

        // A red clock on stone, placed by a player facing north, with a redstone wire in front of it.
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        Minecraft.m_91087_().join(player);
        BlockPos floor = new BlockPos(0, 0, 0), clock = floor.m_7494_();
        level.m_46597_(floor, Blocks.f_50069_.m_49966_());
        player.m_150109_().m_6836_(0, new ItemStack(ModBlocks.RED_CLOCK.get()));
        player.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(0.5, 1, 0.5), Direction.UP, floor, false));
        Direction front = level.m_8055_(clock).m_61143_(com.ixdetor.redoptions.blocks.RedClockBlock.FACING);
        BlockPos wire = clock.m_142300_(front);
        level.m_46597_(wire, Blocks.f_50088_.m_49966_().m_61124_(RedStoneWireBlock.f_55500_, 15));
        System.out.println("Red clock at " + clock + " reads its input from " + front + ", powered by a wire of 15; the output it gives the block behind it:");
        for (int tick = 1; tick <= 60; tick++) {
            level.m_46597_(wire, Blocks.f_50088_.m_49966_().m_61124_(RedStoneWireBlock.f_55500_, tick <= 30 ? 15 : 0));
            level.tick();
            if (tick % 5 == 0)
                System.out.println("  tick " + tick + ": wire " + (tick <= 30 ? 15 : 0) + ", output " + level.m_46681_(clock, front));
        }
    }

    private static void print(String what, ForgeRegistry<?> registry) {
        System.out.println(what + ": " + registry.getValues().stream().map(v -> String.valueOf(((ForgeRegistry<Object>) registry).getKey(v))).filter(id -> id.startsWith("redoptions:")).toList());
    }
}
