/*
 * Acts as a coremod loading plugin that also registers itself as its own class transformer,
 * patching the entity item class so that its no-argument void method named
 * searchForOtherItemsNearby, or a short alias, runs only while itemGroupingEnabled is true.
 * transform reads mcVersion and picks the target class name. transformEntityItem then parses the
 * bytes with ASM and prepends a guard that calls itemGroupHook.
 */
package net.cytevex.alltheitems;

import cpw.mods.fml.relauncher.FMLInjectionData;
import cpw.mods.fml.relauncher.IFMLLoadingPlugin;

import java.util.Iterator;
import java.util.Map;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;

@IFMLLoadingPlugin.MCVersion("1.7.10")
public class AllTheItems implements IFMLLoadingPlugin, IClassTransformer {

	/**
	 * While this stays false, the patched method returns before running any of its own
	 * instructions.
	 */
	public static boolean itemGroupingEnabled = false;
	public static boolean itemGroupHook() { return AllTheItems.itemGroupingEnabled; }
	
	
	@Override
	public String[] getASMTransformerClass() {
		return new String[] { this.getClass().getName() };
	}
	
	@Override
	public String getModContainerClass() {
		return DummyMod.class.getName();
	}
	@Override
	public String getSetupClass() {
		return null;
	}
	@Override
	public void injectData(Map<String, Object> data) {
	}
	@Override
	public String getAccessTransformerClass() {
		return null;
	}

	
	private String mcVersion=null;

	
	@Override
	public byte[] transform(String name, String transformedName, byte[] basicClass) {
		
		// This must be set before transformEntityItem runs, because that method picks the method
		// name from the same field.
		mcVersion = (String)FMLInjectionData.data()[4];

		
		String obfuscatedName = "adw";
		if (mcVersion.equals("1.7.10")) obfuscatedName = "xk";

		// The readable name keeps methodName unchanged, while a match on the short name switches
		// it to the short alias.
		if (name.equals("net.minecraft.entity.item.EntityItem")) return transformEntityItem(basicClass,false);
		else
		if (name.equals(obfuscatedName)) return transformEntityItem(basicClass, true);
		
		
		// Every other class passes through untouched.
		return basicClass;
	}
	
	private byte[] transformEntityItem(byte[] classbytes, boolean obfuscated) {

		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(classbytes);
		classReader.accept(classNode, 0);				
		String methodName = "searchForOtherItemsNearby";
		if (obfuscated) {
			methodName = "w";
			if (mcVersion.equals("1.7.10")) methodName = "k";
		}
		
		Iterator<MethodNode> methods = classNode.methods.iterator();
		while (methods.hasNext()) {
			MethodNode m = methods.next();
			// If no method matches, the class is still rewritten but left unchanged.
			if (m.name.equals(methodName) && m.desc.equals("()V")) {				
				// Return early from the item search unless itemGroupHook() reports grouping enabled
				InsnList toInject = new InsnList();
				LabelNode label = new LabelNode();
				toInject.add(new MethodInsnNode(Opcodes.INVOKESTATIC, "net/cytevex/alltheitems/AllTheItems", "itemGroupHook", "()Z", false));
				// IFNE jumps when the hook returns nonzero. With the flag false, the hook returns
				// 0, the jump is skipped, and RETURN ends the method.
				toInject.add(new JumpInsnNode(Opcodes.IFNE, label));
				toInject.add(new InsnNode(Opcodes.RETURN));
				toInject.add(label);
				// The guard is placed before the first instruction so it runs first, and break
				// limits patching to one match.
				m.instructions.insertBefore(m.instructions.getFirst(), toInject);						
				break;
			}
		}		
		// COMPUTE_FRAMES rebuilds stack map frames for the new branch target.
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
		classNode.accept(writer);
		return writer.toByteArray();				
	}
}
