// Stand-in for Forge's server starting event.
package cpw.mods.fml.common.event;

import java.util.Map;
import net.minecraft.command.CommandBase;

public class FMLServerStartingEvent {
	private final Map<String, CommandBase> commands;

	public FMLServerStartingEvent(Map<String, CommandBase> commands) {
		this.commands = commands;
	}

	/**
	 * Keys the command by its name only; Minecraft's CommandHandler also registers the command's
	 * aliases.
	 */
	public void registerServerCommand(CommandBase command) {
		commands.put(command.func_71517_b(), command);
	}
}
