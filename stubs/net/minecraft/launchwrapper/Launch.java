// Stand-in for a Forge 1.7.10 server: starts the coremod that the mod's manifest names, passes EntityItem
// through its transformers, starts its mod container and runs the console on standard input.
package net.minecraft.launchwrapper;

import com.google.common.eventbus.EventBus;
import com.google.common.io.ByteStreams;
import cpw.mods.fml.common.DummyModContainer;
import cpw.mods.fml.common.LoadController;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.relauncher.IFMLLoadingPlugin;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.Manifest;
import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.ChatComponentText;

/**
 * Acts as both class loader and command sender here, whereas launchwrapper's Launch is neither and
 * loads classes through a separate LaunchClassLoader.
 */
public class Launch extends URLClassLoader implements ICommandSender {
	static final String ITEM = "net.minecraft.entity.item.EntityItem";
	final List<IClassTransformer> transformers = new ArrayList<>();

	Launch(String mod) throws IOException {
		super(new URL[] { new File(mod).toURI().toURL() }, Launch.class.getClassLoader());
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		// Only EntityItem passes through the transformers in this stub; launchwrapper's
		// LaunchClassLoader runs them over each class it loads that is not excluded.
		if (!name.equals(ITEM)) return super.loadClass(name, resolve);
		Class<?> c = findLoadedClass(name);
		if (c != null) return c;
		try {
			byte[] b = ByteStreams.toByteArray(getResourceAsStream(name.replace('.', '/') + ".class"));
			for (IClassTransformer t : transformers) b = t.transform(name, name, b);
			return defineClass(name, b, 0, b.length);
		} catch (IOException e) {
			throw new ClassNotFoundException(name, e);
		}
	}

	@Override
	public void func_145747_a(ChatComponentText text) {
		System.out.println(text.func_150260_c());
	}

	public static void main(String[] args) throws Exception {
		Launch l = new Launch(args[0]);
		Manifest mf = new Manifest(l.findResource("META-INF/MANIFEST.MF").openStream());
		IFMLLoadingPlugin p = (IFMLLoadingPlugin) l.loadClass(mf.getMainAttributes().getValue("FMLCorePlugin")).newInstance();
		for (String t : p.getASMTransformerClass()) l.transformers.add((IClassTransformer) l.loadClass(t).newInstance());
		DummyModContainer c = (DummyModContainer) l.loadClass(p.getModContainerClass()).newInstance();
		System.out.println(c.getMetadata().name + " " + c.getMetadata().version);
		Map<String, CommandBase> commands = new HashMap<>();
		EventBus bus = new EventBus();
		if (c.registerBus(bus, new LoadController())) {
			bus.post(new FMLInitializationEvent());
			bus.post(new FMLServerStartingEvent(commands));
		}
		Method drop = l.loadClass(ITEM).getMethod("drop", int.class);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] w = line.split(" ");
			CommandBase cmd = commands.get(w[0]);
			if (w[0].equals("drop")) System.out.println(drop.invoke(null, Integer.parseInt(w[1])));
			else if (cmd != null) cmd.func_71515_b(l, Arrays.copyOfRange(w, 1, w.length));
			else System.out.println("Unknown command");
		}
	}
}
