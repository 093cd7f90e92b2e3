// Stand-in for Minecraft's ICommandSender, under SRG names.
package net.minecraft.command;

import net.minecraft.util.ChatComponentText;

public interface ICommandSender {
	void func_145747_a(ChatComponentText text);
}
