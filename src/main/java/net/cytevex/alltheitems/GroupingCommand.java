/*
 * Chat command that flips the shared AllTheItems.itemGroupingEnabled flag on every use and reports
 * the new state back to the sender, ignoring any arguments.
 */
package net.cytevex.alltheitems;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.ChatComponentText;

public class GroupingCommand extends CommandBase {

    @Override
    public String func_71517_b() {

        return "toggleitemgrouping";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {

        return "toggleitemgrouping";
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        
    	// Because this toggles rather than sets the flag, two runs return it to its starting
    	// value.
    	AllTheItems.itemGroupingEnabled = !AllTheItems.itemGroupingEnabled;
    	sender.func_145747_a(new ChatComponentText("Item grouping is now " + (AllTheItems.itemGroupingEnabled ? "enabled" : "disabled")));
    }

    @Override
    public int func_82362_a() {
    	
        return 2;
    }
}
