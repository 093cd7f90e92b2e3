/*
 * Declares the mod to the loader by hand instead of through an annotated mod class: the
 * constructor fills in the metadata, registerBus subscribes this container to the lifecycle event
 * bus, and the server-start handler then adds the command that toggles item grouping.
 */
package net.cytevex.alltheitems;

import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;

import cpw.mods.fml.common.DummyModContainer;
import cpw.mods.fml.common.LoadController;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.ModMetadata;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

import java.util.Arrays;

public class DummyMod extends DummyModContainer {

	@Mod.Instance("AllTheItems")
	public static AllTheItems instance;
	
	public DummyMod() {

		super(new ModMetadata());
		ModMetadata meta = getMetadata();
		meta.modId = "AllTheItems";
		meta.name = "AllTheItems";
		meta.version = "1.1";
		meta.credits = "N/A";
		meta.authorList = Arrays.asList("ModAuthor");
		meta.description = "Prevents dropped items from combining into item stacks.";
		meta.url = "http://www.modsite.example/minecraft/";
		meta.updateUrl = "";
		meta.screenshots = new String[0];
		meta.logoFile = "";

	}
	
	public boolean registerBus(EventBus bus, LoadController controller) {

        // Registering this object on the bus is what routes lifecycle events to the @Subscribe
        // methods below.
        bus.register(this);
        
        return true;
	}
	
	@Subscribe
	public void onServerStart(FMLServerStartingEvent e) {
		
		// A fresh command object is registered each time a server starts.
		e.registerServerCommand(new GroupingCommand());
	}
	
	@Subscribe
	public void init(FMLInitializationEvent e) {

	}
}
