// Stand-in for Minecraft 1.20.1
package net.minecraft;

public enum ChatFormatting {
	/**
	 * Minecraft defines many more constants.
	 */
	GRAY('7'), BOLD('l'), RED('c'), WHITE('f');

	private final char code;

	ChatFormatting(char code) { this.code = code; }

	@Override
	public String toString() { return "§" + code; }
}
