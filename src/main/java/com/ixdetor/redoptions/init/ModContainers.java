/*
 * Registers the three menu types. Each menu type has a client-side factory that rebuilds the menu
 * from the window id, the player inventory and the extra data buffer sent on open.
 */
package com.ixdetor.redoptions.init;

import com.ixdetor.redoptions.containers.RedClockContainer;
import com.ixdetor.redoptions.containers.RedHopperContainer;
import com.ixdetor.redoptions.containers.RedShulkerBoxContainer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModContainers {
    public static final DeferredRegister<MenuType<?>> CONTAINERS = DeferredRegister.create(ForgeRegistries.CONTAINERS, "redoptions");

    /**
     * The buffer must start with a block position in the form m_130135_ reads. The level comes
     * from the inventory's f_35978_, so the container is built against the client's own world.
     */
    public static final RegistryObject<MenuType<RedClockContainer>> RED_CLOCK_CONTAINER = CONTAINERS.register("red_clock",
            () -> IForgeMenuType.create((windowId, inv, data) -> {
                BlockPos pos = data.m_130135_();
                Level level = inv.f_35978_.m_20193_();
                return new RedClockContainer(windowId, level, pos, inv, inv.f_35978_);
            }));

    public static final RegistryObject<MenuType<RedHopperContainer>> RED_HOPPER_CONTAINER = CONTAINERS.register("red_hopper",
            () -> IForgeMenuType.create((windowId, inv, data) -> {
                BlockPos pos = data.m_130135_();
                Level level = inv.f_35978_.m_20193_();
                return new RedHopperContainer(windowId, level, pos, inv, inv.f_35978_);
            }));

    /**
     * This factory ignores the extra data, so opening this menu needs no position in the buffer.
     */
    public static final RegistryObject<MenuType<RedShulkerBoxContainer>> RED_SHULKERBOX_CONTAINER = CONTAINERS.register("red_shulkerbox",
            () -> IForgeMenuType.create((windowId, inv, data) -> new RedShulkerBoxContainer(windowId, inv)));
}
