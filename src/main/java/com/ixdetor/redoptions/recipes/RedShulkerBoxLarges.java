/*
 * Defines a crafting recipe that merges two shulker boxes into one red shulker box. matches
 * accepts a grid holding exactly two shulker boxes and exactly two of one specific other item,
 * with nothing else in it. assemble takes the color of the first box in slot order. It loads the
 * first box's items into slots 0 to 26 and the second box's items into slots 27 to 53 of a fresh
 * 54-slot list. That list is written into the result's block entity tag. The four overriding m_
 * methods at the end cast the generic container and delegate to these methods.
 */
package com.ixdetor.redoptions.recipes;

import com.ixdetor.redoptions.blocks.RedShulkerBoxBlock;
import com.ixdetor.redoptions.init.ModBlockEntities;
import com.ixdetor.redoptions.init.ModRecipes;
import com.ixdetor.redoptions.tileentity.RedShulkerBoxBlockEntity;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ShulkerBoxBlock;
import net.minecraft.world.level.block.entity.BlockEntity;

public class RedShulkerBoxLarges extends CustomRecipe {
    public RedShulkerBoxLarges(ResourceLocation resourceLocation, CraftingBookCategory category) {
        super(resourceLocation, category);
    }
    
    public boolean matches(CraftingContainer craftingContainer, Level level) {
    	int shulkersCount = 0;
    	int shellsCount = 0;
    	// Returns false as soon as a third box appears, a third extra item appears, or any item is
    	// neither a box nor the required item. For example, two boxes and two of the required item
    	// pass in any layout, while one box and three items fail at the third item.
    	for(int k = 0; k < craftingContainer.m_6643_(); ++k) {
    		ItemStack itemstack = craftingContainer.m_8020_(k);
    		if (!itemstack.m_41619_()) {
    			if (Block.m_49814_(itemstack.m_41720_()) instanceof ShulkerBoxBlock) {
    				++shulkersCount;
    			} else {
    				if(!itemstack.m_41720_().equals(Items.f_42748_))
    					return false;
    				++shellsCount;
    			}
    			if(shellsCount>2 || shulkersCount>2)
    				return false;
    		}
    	}
    	return shulkersCount==2 && shellsCount==2;
    }

    public ItemStack assemble(CraftingContainer craftingContainer, RegistryAccess registry) {
    	ItemStack shulker1 = ItemStack.f_41583_;
    	ItemStack shulker2 = ItemStack.f_41583_;
    	DyeColor dyecolor = null;

    	for(int i = 0; i < craftingContainer.m_6643_(); ++i) {
    		ItemStack itemstack = craftingContainer.m_8020_(i);
    		if (!itemstack.m_41619_()) {
    			Item item = itemstack.m_41720_();
    			if (Block.m_49814_(item) instanceof ShulkerBoxBlock) {
    				// The first box found in slot order sets the color and becomes shulker1.
    				// matches guarantees there are exactly two boxes, so shulker2 is always the
    				// other one.
    				if(shulker1.m_41619_()) {
    					dyecolor = ShulkerBoxBlock.m_56252_(itemstack.m_41720_());
    					shulker1 = itemstack;
    				}
    				else
    					shulker2 = itemstack;
    			}
			}
		}

		ItemStack itemstackResult = RedShulkerBoxBlock.getColoredItemStack(dyecolor);
		NonNullList<ItemStack> tempList;
		CompoundTag compoundtag;
		// The list starts with 54 empty stacks. A box with no Items list leaves its half empty.
		tempList = NonNullList.m_122780_(RedShulkerBoxBlockEntity.CONTAINER_SIZE, ItemStack.f_41583_);
		if(shulker1.m_41782_()) {
			compoundtag = BlockItem.m_186336_(shulker1);
			if (compoundtag != null && compoundtag.m_128425_("Items", 9))
				loadAllItems(compoundtag, tempList, 0);
		}
		if(shulker2.m_41782_()) {
			compoundtag = BlockItem.m_186336_(shulker2);
			if (compoundtag != null && compoundtag.m_128425_("Items", 9))
				loadAllItems(compoundtag, tempList, 27);
		}

		compoundtag = new CompoundTag();
		// A fresh tag naming the red shulker box entity type is attached as the result's
		// BlockEntityTag. The merged list is then saved into that same tag.
		BlockEntity.m_187468_(compoundtag, ModBlockEntities.RO_SHULKERBOX_ENTITY.get());
		itemstackResult.m_41700_("BlockEntityTag", compoundtag);
		ContainerHelper.m_18976_(BlockItem.m_186336_(itemstackResult), tempList, false);

		return itemstackResult;
    }
    
    public static void loadAllItems(CompoundTag compoundTag, NonNullList<ItemStack> itemStacks, int add) {
    	ListTag listtag = compoundTag.m_128437_("Items", 10);

    	for(int i = 0; i < listtag.size(); ++i) {
    		CompoundTag compoundtag = listtag.m_128728_(i);
    		// The stored slot is masked to the range 0 to 255, so a stored -1 becomes 255. Entries
    		// whose shifted index falls outside the list are skipped instead of throwing.
    		int slot = compoundtag.m_128445_("Slot") & 255;
    		if (slot+add >= 0 && slot+add < itemStacks.size())
    			itemStacks.set(slot+add, ItemStack.m_41712_(compoundtag));
    	}
    }

    public boolean m_8004_(int width, int height) {
       // Returns true for any grid with at least two cells. For example, 1x2 passes and 1x1 fails.
       return width * height >= 2;
    }

    public RecipeSerializer<?> m_7707_() {
       return ModRecipes.RED_SHULKER_BOX_LARGES.get();
    }

    public ItemStack m_5874_(Container container, RegistryAccess access) {
       // The cast requires the container to be a CraftingContainer; any other container throws.
       return assemble((CraftingContainer) container, access);
    }

    public boolean m_5818_(Container container, Level level) {
       return matches((CraftingContainer) container, level);
    }
}
