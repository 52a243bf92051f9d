// Stand-in for Forge 47
package net.minecraftforge.network;

public class NetworkEvent {
	public static class Context {
		/**
		 * Runs the work at once; Forge queues it on the main thread.
		 */
		public void enqueueWork(Runnable work) { work.run(); }
	}
}
