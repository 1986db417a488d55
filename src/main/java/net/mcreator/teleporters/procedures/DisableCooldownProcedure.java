/*
 * Schedules, after a delay of 40 through queueServerWork, a reset of the "teleporting" flag on the
 * block entity at the given coordinates, skipped whenever m_5776_ returns true.
 */
package net.mcreator.teleporters.procedures;

import net.mcreator.teleporters.TeleportersMod;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class DisableCooldownProcedure {
   public static void execute(LevelAccessor world, double LinkX, double LinkY, double LinkZ) {
      TeleportersMod.queueServerWork(40, () -> {
         if (!world.m_5776_()) {
            BlockPos _bp = BlockPos.m_274561_(LinkX, LinkY, LinkZ);
            BlockEntity _ent = world.m_7702_(_bp);
            BlockState _bs = world.m_8055_(_bp);
            // If there is no block entity at that position, no flag is written, but the m_7260_
            // call below still runs.
            if (_ent != null) {
               _ent.getPersistentData().m_128379_("teleporting", false);
            }

            if (world instanceof Level _level) {
               _level.m_7260_(_bp, _bs, _bs, 3);
            }
         }

      });
   }
}
