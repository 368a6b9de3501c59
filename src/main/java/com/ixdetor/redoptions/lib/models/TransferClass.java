/*
 * Holds a block position together with a level; the client copy handler keeps these in its
 * marked-block list.
 */
package com.ixdetor.redoptions.lib.models;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class TransferClass {
    public BlockPos blockpos = BlockPos.f_121853_;
    public Level level = null;
    
    public TransferClass(BlockPos pos, Level lvl){
        this.blockpos = pos;
        this.level = lvl;
    }
}
