// Stand-in for Minecraft 1.20.1
package net.minecraft.util;

import java.util.Random;

public class RandomSource extends Random {
	public static RandomSource m_216327_() { return new RandomSource(); }

	public double m_188583_() { return nextGaussian(); }

	public double m_188500_() { return nextDouble(); }
}
