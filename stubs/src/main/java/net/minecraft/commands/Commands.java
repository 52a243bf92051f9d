// Stand-in for Minecraft 1.20.1
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.Component;

public class Commands {
	public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public static ArgumentBuilder<CommandSourceStack> m_82127_(String name) { return new ArgumentBuilder<>(name, null); }

	public static ArgumentBuilder<CommandSourceStack> m_82129_(String name, ArgumentType<?> type) { return new ArgumentBuilder<>(name, type); }

	public void performCommand(CommandSourceStack source, String command) {
		// Unlike Minecraft, only syntax errors are caught and sent to the source; any other
		// exception escapes.
		try { dispatcher.execute(command, source); } catch (CommandSyntaxException e) { source.m_81352_(Component.m_237113_(e.getMessage())); }
	}
}
