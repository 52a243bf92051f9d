// Stand-in for Minecraft 1.20.1
package net.minecraft.world.phys;

public class Vec3 {
	public final double f_82479_;
	public final double f_82480_;
	public final double f_82481_;

	public Vec3(double x, double y, double z) {
		this.f_82479_ = x;
		this.f_82480_ = y;
		this.f_82481_ = z;
	}

	public boolean m_82509_(Vec3 other, double distance) {
		double x = f_82479_ - other.f_82479_, y = f_82480_ - other.f_82480_, z = f_82481_ - other.f_82481_;
		return x * x + y * y + z * z < distance * distance;
	}
}
